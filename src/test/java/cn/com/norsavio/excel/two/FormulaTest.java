/*
 * Robolectric tests of the formula list and detail screens. A tapped formula is returned to the
 * caller as the activity result, and its extras fill the detail screen. Started with no formula,
 * the detail screen keeps its layout texts.
 */
package cn.com.norsavio.excel.two;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import cn.com.norsavio.excel.two.Editor.XlsxFormulaActivity;
import cn.com.norsavio.excel.two.Editor.XlsxFormulaInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FormulaTest {

    @Test
    public void tappedFormulaComesBackAndShowsInDetail() {
        XlsxFormulaActivity list = Robolectric.buildActivity(XlsxFormulaActivity.class).setup().get();
        ListView formulas = list.findViewById(R.id.lvFormulas);
        // The list holds six formulas; position 5, the last one, is the VLOOKUP entry that the
        // detail checks below read.
        assertEquals(6, formulas.getAdapter().getCount());
        shadowOf(formulas).performItemClick(5);
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        assertTrue(list.isFinishing());

        // The result's extras are copied onto a new intent, so the detail screen receives the same
        // formula the list sent back.
        Intent intent = new Intent(list, XlsxFormulaInfoActivity.class).putExtras(shadowOf(list).getResultIntent());
        XlsxFormulaInfoActivity info = Robolectric.buildActivity(XlsxFormulaInfoActivity.class, intent).setup().get();
        assertEquals("VLOOKUP", info.getTitle());
        assertEquals("=VLOOKUP(E2,A2:C10,3,FALSE)", text(info, R.id.tvExample));
        assertTrue(text(info, R.id.tvDesc).startsWith("纵向查找"));
        assertTrue(text(info, R.id.tvExplain).startsWith("在 A2:A10"));
    }

    @Test
    public void detailWithoutFormulaKeepsLayoutTexts() {
        // Started without extras, so the title and example stay as the layout defines them.
        XlsxFormulaInfoActivity info = Robolectric.buildActivity(XlsxFormulaInfoActivity.class).setup().get();
        assertEquals("示例详情", text(info, R.id.tvTitle));
        assertEquals("暂无示例", text(info, R.id.tvExample));
        info.findViewById(R.id.ibtnBack).performClick();
        assertTrue(info.isFinishing());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
