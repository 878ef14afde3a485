/*
 * Backs a list view with a list of formulas. getCount and getItem read the list passed to the
 * constructor, and getView fills each row's tag and description, reusing a recycled row when the
 * list view offers one.
 */
package cn.com.norsavio.excel.two.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.com.norsavio.excel.two.R;

import com.telririx.bklib.bean.FormulaBean;

import java.util.List;

/**
 * Shows each formula's tag and description in a row.
 */
public class FormulaAdapter extends BaseAdapter {

    /**
     * Kept as the caller's own list, not copied, so later changes to it show once the list view
     * redraws.
     */
    private final List<FormulaBean> formulas;

    public FormulaAdapter(List<FormulaBean> formulas) {
        this.formulas = formulas;
    }

    @Override
    public int getCount() {
        return formulas.size();
    }

    @Override
    public FormulaBean getItem(int position) {
        return formulas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the row position, so a row's id changes if items are added or removed
        // before it.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // attachToRoot is false because the list view adds the row itself; a recycled
            // convertView skips inflation and only gets new texts.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_formula, parent, false);
        }
        FormulaBean formula = formulas.get(position);
        ((TextView) convertView.findViewById(R.id.tvTag)).setText(formula.getTag());
        ((TextView) convertView.findViewById(R.id.tvDesc)).setText(formula.getDesc());
        return convertView;
    }
}
