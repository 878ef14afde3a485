/*
 * Binds templates to a RecyclerView and turns a tap on a row into a call to the listener with that
 * row's template. The click handler is attached once per inflated row and asks the RecyclerView
 * for the row's position only at tap time, so a recycled row reports the template it currently
 * shows. setDataSource swaps the list without notifying the RecyclerView, so the new list appears
 * only after a notify call.
 */
package cn.com.norsavio.excel.two.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.norsavio.excel.two.R;

import com.telririx.bklib.bean.TemplateBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows each template's name; a tap hands that template to the listener.
 */
public class ShopItemAdapter extends RecyclerView.Adapter<ShopItemAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(TemplateBean bean);
    }

    private final Context context;
    private final RecyclerView recyclerView;
    /**
     * Starts empty, so getItemCount is 0 before any data is set.
     */
    private List<TemplateBean> dataSource = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public ShopItemAdapter(Context context, RecyclerView recyclerView) {
        this.context = context;
        this.recyclerView = recyclerView;
    }

    public void setDataSource(List<TemplateBean> dataSource) {
        this.dataSource = dataSource;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(context).inflate(R.layout.item_shop, parent, false);
        item.setOnClickListener(v -> {
            int position = recyclerView.getChildAdapterPosition(v);
            // NO_POSITION comes back while the row is being removed or a layout is pending; such
            // taps are dropped rather than indexing the list with -1.
            if (position != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(dataSource.get(position));
            }
        });
        return new ViewHolder(item);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvName.setText(dataSource.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return dataSource.size();
    }

    /**
     * Caches the name view so binding a row doesn't search the view tree again on each scroll.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        final TextView tvName;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvName);
        }
    }
}
