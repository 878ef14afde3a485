/*
 * Shows the details of one formula passed in under the intent extra "formula": its tag,
 * description, example and explanation. The @BindView fields are filled only once initViews calls
 * ButterKnife.bind. Every method that touches a view depends on that call coming first. Each text
 * is set only when it is non-empty, so missing values keep the layout's own text. If the extra is
 * absent, nothing but the fixed heading and bold labels is set.
 */
package cn.com.norsavio.excel.two.Editor;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.norsavio.excel.two.R;

import com.longtu.base.util.StringUtils;
import com.telririx.bklib.activity.BaseActivity;
import com.telririx.bklib.bean.FormulaBean;
import com.telririx.bklib.flyn.StatusBarUtil;

public class XlsxFormulaInfoActivity extends BaseActivity {

    @BindView(R.id.tvExampleTitle)
    TextView tvExampleTitle;
    @BindView(R.id.tvExplainTitle)
    TextView tvExplainTitle;
    @BindView(R.id.tvDescTitle)
    TextView tvDescTitle;
    @BindView(R.id.tvExample)
    TextView tvExample;
    @BindView(R.id.tvExplain)
    TextView tvExplain;
    @BindView(R.id.tvDesc)
    TextView tvDesc;

    @BindView(R.id.ibtnBack)
    ImageButton ibtnBack;
    @BindView(R.id.tvTitle)
    TextView navTitle;

    private FormulaBean formula;

    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.ibtnBack){
            finish();
        }
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_xlsx_formula_info);
    }

    @Override
    public void initViews() {
        // Fills every @BindView field through XlsxFormulaInfoActivity_ViewBinding. Before this
        // call they are all null. The returned Unbinder is not kept.
        ButterKnife.bind(this);
    }

    @Override
    public void initDatas() {
        StatusBarUtil.setStatusBarLightMode(this, Color.WHITE);
        navTitle.setText("示例详情");
        // Same key that XlsxFormulaActivity writes. getSerializableExtra returns null when the
        // extra is absent, and the cast throws ClassCastException if another Serializable type is
        // stored there.
        formula = (FormulaBean) getIntent().getSerializableExtra("formula");
        if(formula!=null){
            // Uses the activity's setTitle. navTitle keeps the fixed text set just above.
            if(!StringUtils.isEmpty(formula.getTag()))
                setTitle(formula.getTag());
            if(!StringUtils.isEmpty(formula.getDesc()))
                tvDesc.setText(formula.getDesc());
            if(!StringUtils.isEmpty(formula.getExample()))
                tvExample.setText(formula.getExample());
            if(!StringUtils.isEmpty(formula.getExplain()))
                tvExplain.setText(formula.getExplain());
        }
    }

    @Override
    public void setDatas() {
        // Inherited helper that gives the three section headings a bold look.
        setFakeBoldText(tvDescTitle);
        setFakeBoldText(tvExampleTitle);
        setFakeBoldText(tvExplainTitle);
    }

    @Override
    public void setListener() {
        ibtnBack.setOnClickListener(this);
    }
}
