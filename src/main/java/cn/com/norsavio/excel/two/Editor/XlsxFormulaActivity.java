/*
 * Shows a list of spreadsheet formulas parsed from a bundled JSON asset. When the user taps one,
 * that FormulaBean goes back to the calling activity as the result. initViews must run before
 * initDatas and setListener, because both use the views it looks up. The list field stays null
 * when the asset is empty or unreadable. In that case no adapter is set and the list shows
 * nothing.
 */
package cn.com.norsavio.excel.two.Editor;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import cn.com.norsavio.excel.two.Adapter.FormulaAdapter;
import cn.com.norsavio.excel.two.R;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.longtu.base.util.StringUtils;
import com.telririx.bklib.activity.BaseActivity;
import com.telririx.bklib.bean.FormulaBean;
import com.telririx.bklib.flyn.StatusBarUtil;
import com.telririx.bklib.utils.AssetsUtils;

import java.util.List;

public class XlsxFormulaActivity extends BaseActivity {

    private ImageButton backBtn;
    private TextView navTitle;
    private ListView lvFormulas;

    /**
     * Path relative to the app's assets folder. The file must hold a JSON array of FormulaBean
     * objects.
     */
    private final String formolaPath = "json/xlsx-formula.json";

    private List<FormulaBean> listFormulas;
    private FormulaAdapter formulaAdapter;

    @Override
    public void onClick(View v) {
        // Finishing without setResult gives the caller RESULT_CANCELED, so the back button picks
        // no formula.
        if(v.getId()==R.id.ibtnBack){
            finish();
        }
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_xlsx_formula);
    }

    @Override
    public void initViews() {
        lvFormulas= findViewById(R.id.lvFormulas);
        backBtn= findViewById(R.id.ibtnBack);
        navTitle= findViewById(R.id.tvTitle);
    }

    @Override
    public void initDatas() {
        StatusBarUtil.setStatusBarLightMode(this, Color.WHITE);
        navTitle.setText("使用公式");
        getFormulas();
    }

    private void getFormulas(){
        String json = AssetsUtils.read(this,formolaPath);
        if(!StringUtils.isEmpty(json)){
            Gson gson = new Gson();
            // The anonymous TypeToken keeps the element type List<FormulaBean>. Without it, Gson
            // would fill the list with generic maps, and the cast in the click handler's extra
            // would fail.
            listFormulas = gson.fromJson(json,new TypeToken<List<FormulaBean>>(){}.getType());
            // An empty array leaves the ListView with no adapter.
            if(listFormulas!=null&&listFormulas.size()>0){
                formulaAdapter = new FormulaAdapter(listFormulas);
                lvFormulas.setAdapter(formulaAdapter);
            }
        }
    }

    @Override
    public void setDatas() {

    }

    @Override
    public void setListener() {
        backBtn.setOnClickListener(this);
        lvFormulas.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Clicks come only from adapter rows, and an adapter exists only when listFormulas
                // is non-empty. So the list is not null here.
                if(position>=0&&position<listFormulas.size()){
                    // intent is not declared in this class. It comes from BaseActivity.
                    intent=new Intent();
                    // FormulaBean is Serializable; the caller reads it under the
                    // key "formula".
                    intent.putExtra("formula",listFormulas.get(position));
                    // RESULT_OK plus finish delivers the intent to the caller's onActivityResult.
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
    }
}
