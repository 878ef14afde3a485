/*
 * Shows a two-column grid of shop templates fetched page by page, with pull-to-refresh and
 * load-more on scroll. getData requests the current page, onSuccess passes the reply to the
 * handler, and the handler replaces or appends to listTemplates depending on loadingType before
 * giving the list to the adapter. A refresh sets page to 1 and loadingType to 2, which means
 * replace. Scrolling near the end bumps page and sets loadingType to 0, which means append.
 * isOnLoad blocks a second load-more until a template reply has been handled.
 */
package cn.com.norsavio.excel.two.Fragment;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.norsavio.excel.two.Activity.ShopInfoActivity;
import cn.com.norsavio.excel.two.Adapter.ShopItemAdapter;
import cn.com.norsavio.excel.two.R;
import cn.com.norsavio.excel.two.Untils.MySwipeRefreshLayout;
import cn.com.norsavio.excel.two.Untils.OnLoadMoreListener;

import com.telririx.bklib.bean.TemplateBean;
import com.telririx.bklib.bean.TemplateListBeans;
import com.telririx.bklib.fragment.BaseFragment;
import com.telririx.bklib.view.LoadingView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Response;

public class ShopFragment extends BaseFragment {
    private ImageButton backBtn;
    private TextView titleView;


    private LoadingView loadingView;
    private RecyclerView recyclerView;
    private ShopItemAdapter shopItemAdapter;

    private  GridLayoutManager gridLayoutManager;
    private  MySwipeRefreshLayout mySwipeRefreshLayout;
    /**
     * One-based page number sent with each request; only a refresh resets it to 1.
     */
    private  int  page=1;
    private List<TemplateBean> listTemplates;
    private Message message;
    /**
     * True while a load-more request is outstanding; the handler clears it on any template reply,
     * including a null body.
     */
    private Boolean isOnLoad = false;
    /**
     * 2 makes the next reply replace the list, and any other value appends; it starts at 2 so the
     * first page replaces.
     */
    private int loadingType = 2;
    private TemplateListBeans templateListBeans ;
    @Override
    public void setContentView() {
        layout = R.layout.shop_fragment;
    }

    @Override
    public void initViews() {
        backBtn = view.findViewById(R.id.ibtnBack);
        titleView = view.findViewById(R.id.tvTitle);
        loadingView = view.findViewById(R.id.loadingView);
        recyclerView = view.findViewById(R.id.recycler_view);
        mySwipeRefreshLayout = view.findViewById(R.id.swipe);

    }

    @Override
    public void initDatas() {
        backBtn.setVisibility(View.GONE);
        titleView.setText("商城");
        // 模板数据刷新
        getData();
        gridLayoutManager = new GridLayoutManager(getContext(), 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        listTemplates = new ArrayList<>();
        shopItemAdapter = new ShopItemAdapter(getContext(), recyclerView);
        recyclerView.setAdapter(shopItemAdapter);
    }
    public void getData() {
        // Fixed query for category 3, ordered by recommendTime, 30 items per page; page is the
        // only value that changes between calls.
        params = new HashMap<>();
        params.put("categoryId",  "3");
        params.put("order",  "recommendTime");
        params.put("page" ,page);
        params.put("num","30");
        sendParams(apiAskService.getTemplateLists(params), 0);
    }
    @Override
    public void setDatas() {

    }

    @Override
    public void setListener() {
        shopItemAdapter.setOnItemClickListener(new ShopItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick( TemplateBean bean) {
                Log.d("model", "onItemClick: model==="+bean.getId());
                Intent intent =new Intent(getActivity(),ShopInfoActivity.class);
                intent.putExtra("id",bean.getId());
                intent.putExtra("name",bean.getName());
                Jump(intent);
            }
        });
        mySwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // The spinner is hidden and the data reloaded after an 800 ms delay, posted
                // through the same handler that processes replies.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mySwipeRefreshLayout.setRefreshing(false);
                        page=1;
                        loadingType=2;
                        getData();
                    }
                }, 800);
            }
        });
        recyclerView.addOnScrollListener(new OnLoadMoreListener() {
            @Override
            protected void onLoading(int countItem, int lastItem) {
                int totalItemCount = shopItemAdapter.getItemCount();
                //数量达到指定数开始加载
                boolean hasMore = gridLayoutManager.findLastVisibleItemPosition() >= totalItemCount - 2;
                if (hasMore && !isOnLoad) {
                    System.out.println("加载");
                    loadingType=0;
                    // The flag is set before the request, so further scroll callbacks skip until
                    // the reply is handled.
                    isOnLoad=true;
                    page++;
                    getData();

                }
            }
        });
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState  ) {
                super.onScrollStateChanged(recyclerView, newState);

            }
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }
        });
    }

    @Override
    public void onClick(View v) {

    }
    @Override
    public void onSuccess(Response response, int requestCode) {
        super.onSuccess(response, requestCode);
        message = new Message();
        // Only TemplateListBeans bodies get what 1; anything else keeps 0 and is ignored, which
        // also leaves isOnLoad set.
        if (response.body() instanceof TemplateListBeans){
            message.what=1;

        }
        message.obj = response.body();
        handler.sendMessage(message);
    }
    /**
     * Created when the fragment is constructed, so list changes and adapter notifications run on
     * that thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what==1){
                templateListBeans = (TemplateListBeans) msg.obj;
                if (templateListBeans != null) {
                    // 刷新时替换原有数据
                    if (loadingType == 2) {
                        listTemplates.clear();
                    }
                    // Page results are appended; on a refresh, the clear above makes this page the
                    // whole list.
                    listTemplates.addAll(templateListBeans.getData());
                    shopItemAdapter.setDataSource(listTemplates);
                }
                isOnLoad = false;
                // Notifies even when the body was null, so the grid redraws with the unchanged
                // list.
                shopItemAdapter.notifyDataSetChanged();
            }
        }
    };
}
