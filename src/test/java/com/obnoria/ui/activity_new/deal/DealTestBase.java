package com.obnoria.ui.activity_new.deal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.foamtrace.photopicker.PhotoPickerActivity;
import com.obnoria.R;
import com.obnoria.StandInBase;
import com.obnoria.model.house.statistics.StatisticsDealBackBean;
import com.obnoria.ui.activity_new.sale.NewDealTabView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import standin.Store;

/** What the deal screens' tests do as a person does: open a screen, type, click, pick, read. */
public abstract class DealTestBase extends StandInBase {

    /** Opens the screen with these string extras (key, value, ...) and waits for its requests. */
    protected static <T extends Activity> T open(Class<T> screen, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        for (int i = 0; i + 1 < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return open(screen, intent);
    }

    protected static <T extends Activity> T open(Class<T> screen, Intent intent) {
        T page = Robolectric.buildActivity(screen, intent).setup().get();
        settle();
        return page;
    }

    /**
     * Opens the list behind one bar of the deal tab (NewDealTabView, as the sale tab shows it with
     * the 交易审核 bar): R.id.rl_first_bar 诚意金, rl_four_bar 签单成交, rl_five_bar 交易审核,
     * rl_six_bar 完结成交.
     */
    protected static <T extends Activity> T fromDealTab(int bar, Class<T> list) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        StatisticsDealBackBean counts = new StatisticsDealBackBean();
        counts.setData(new StatisticsDealBackBean.DataBean());
        View tab = new NewDealTabView().init(host, counts, 1);
        click(tab.findViewById(bar));
        return next(host, list);
    }

    /** The screen that this one started last, opened with the intent it was given. */
    protected static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent started = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", started);
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return open(screen, started);
    }

    /** Hands the result that the finished screen set back to the screen that started it. */
    protected static void returnTo(Activity from, Activity finished) {
        assertEquals(true, finished.isFinishing());
        shadowOf(from).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
        settle();
    }

    protected static void type(Activity page, int id, String text) {
        ((TextView) page.findViewById(id)).setText(text);
    }

    protected static String text(Activity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    protected static void click(Activity page, int id) {
        click(page.findViewById(id));
    }

    protected static void click(View view) {
        view.setPressed(true);
        view.performClick();
        settle();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Picks the row showing this text in the list popup shown last. */
    protected static void pick(String row) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("no popup", popup);
        clickRow(popup.getContentView(), row);
    }

    /** Lays the views out as a screen would and clicks the list row that shows this text. */
    protected static void clickRow(View root, String row) {
        click(row(root, row));
    }

    /** Lays the views out as a screen would; the list row that shows this text. */
    protected static View row(View root, String row) {
        View item = find(layOut(root), row);
        while (item != null && !(item.getParent() instanceof RecyclerView)) {
            item = item.getParent() instanceof View ? (View) item.getParent() : null;
        }
        if (item == null) {
            fail("no row " + row);
        }
        return item;
    }

    /** Measures and lays out the views under root as on a 1080 x 1920 screen. */
    protected static View layOut(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        return root;
    }

    /** The view showing exactly this text under root, or null. */
    protected static View find(View root, String shown) {
        if (root instanceof TextView && !(root instanceof EditText) && shown.equals(((TextView) root).getText().toString())) {
            return root;
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), shown);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the button of this text in the dialog shown last (a PeafDialog's 确定). */
    protected static void confirm(String button) {
        View found = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), button);
        assertNotNull("no button " + button, found);
        click(found);
    }

    /** Sets the date picker shown last to this day (month from 1) and confirms it. */
    protected static void date(int year, int month, int day) {
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month - 1, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    /**
     * Adds a picture through the screen's picture grid as a person does: the add cell, 相册 in
     * the popup, the photo picker, whose system picker hands back a file of the machine.
     */
    protected static void attachPicture(Activity page, int grid) throws IOException {
        File picture = File.createTempFile("deal", ".jpg");
        picture.deleteOnExit();
        Files.write(picture.toPath(), new byte[]{(byte) 0xff, (byte) 0xd8, (byte) 0xff, (byte) 0xd9});
        RecyclerView cells = page.findViewById(grid);
        layOut(page.getWindow().getDecorView());
        click(cells.getChildAt(cells.getChildCount() - 1).findViewById(R.id.iv_pic));
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.tv_album));
        PhotoPickerActivity picker = next(page, PhotoPickerActivity.class);
        shadowOf(picker).receiveResult(shadowOf(picker).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picture)));
        returnTo(page, picker);
    }

    /** Waits (at most 10 s of real time, the looper's clock following) until the condition holds. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("waited in vain");
            }
            settle(true);
        }
    }

    /**
     * Fills the second step of a new deal after the price and the pay type (taxes, fees, the
     * warrant process and officer, the dates) and attaches one picture.
     */
    protected static void fillStepTwo(NewAddDealTwoActivity two, String process) throws IOException {
        int[] checks = {R.id.rb_income_tax_one, R.id.rb_deed_tax_two, R.id.rb_vat_one, R.id.rb_transfer_fee_pay_one,
                R.id.rb_agent_mortgage_fee_pay_two, R.id.rb_commission_transfer_fee_pay_two};
        for (int id : checks) {
            click(two, id);
        }
        type(two, R.id.et_deed_tax, "3");
        type(two, R.id.et_land_transfer_fee, "0");
        type(two, R.id.et_agent_mortgage_fee, "0");
        type(two, R.id.et_commission_transfer_fee, "1000");
        click(two, R.id.tv_authority_card_process_btn);
        pick(process);
        click(two, R.id.tv_certificate_officer_btn);
        pick("李明");
        click(two, R.id.tv_signing_date_btn);
        date(2024, 5, 6);
        click(two, R.id.tv_agreed_completion_date_btn);
        date(2024, 8, 6);
        click(two, R.id.tv_commit_btn);
        assertEquals("请选择附件", toast());
        attachPicture(two, R.id.recycler_view);
    }

    /** A warrant process of the seeded company with these steps (name, days, ...). */
    protected static Map<String, Object> process(String name, Object... steps) {
        List<Object> list = new ArrayList<>();
        for (int i = 0; i + 1 < steps.length; i += 2) {
            list.add(Store.record("stepName", steps[i], "stepPlanDay", steps[i + 1]));
        }
        return store().put("process", Store.record("processName", name, "company", COMPANY_ID, "steps", list));
    }

    /** A house of the seeded company, kept by the seeded agent. */
    protected static Map<String, Object> house(String buildingName) {
        return store().put("house", Store.record("company", COMPANY_ID, "citycode", CITYCODE, "agent", AGENT_UUID,
                "status", "0", "publishType", "100801", "buildingName", buildingName, "houseLocation", "3,2,15,1502",
                "address", "罗湖区人民路8号", "buildingArea", "89", "ownership", "商品房", "certificatesDate", "2015-03-05",
                "contact", "王五", "contactNumber", "13700001111", "createTime", System.currentTimeMillis()));
    }
}
