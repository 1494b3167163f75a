package com.obnoria.ui.activities.sale.deal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.obnoria.StandInBase;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import standin.Store;

/** What the older deal screens' tests do as a person does: open a screen, type, click, pick, read. */
public abstract class DealScreens extends StandInBase {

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

    /** The screen that this one started last, opened with the intent it was given. */
    protected static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent started = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", started);
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return open(screen, started);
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

    /** Picks the row showing this text in the popup shown last. */
    protected static void pick(String row) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("no popup", popup);
        clickRow(popup.getContentView(), row);
    }

    /** Lays the views out as a screen would and clicks the list row that shows this text. */
    protected static void clickRow(View root, String row) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        View item = row(root, row);
        for (RecyclerView list : lists(root, new ArrayList<>())) {
            // a person scrolls the list until the row shows
            for (int i = 0; item == null && i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
                root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
                item = row(root, row);
            }
        }
        if (item == null) {
            fail("no row " + row);
        }
        click(item);
    }

    private static List<RecyclerView> lists(View root, List<RecyclerView> found) {
        if (root instanceof RecyclerView && ((RecyclerView) root).getAdapter() != null) {
            found.add((RecyclerView) root);
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            lists(((ViewGroup) root).getChildAt(i), found);
        }
        return found;
    }

    /** The row of a list under root that shows this text, or null. */
    private static View row(View root, String shown) {
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View child = ((ViewGroup) root).getChildAt(i);
            View found = root instanceof RecyclerView ? (find(child, shown) != null ? child : null) : row(child, shown);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The view showing exactly this text under root, or null. */
    protected static View find(View root, String shown) {
        if (root instanceof TextView && shown.equals(((TextView) root).getText().toString())) {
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

    /** Clicks the button showing this text in the dialog shown last. */
    protected static void confirm(String button) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        click(find(dialog.getWindow().getDecorView(), button));
    }

    /** Sets the date picker shown last to this day (month from 1) and confirms it. */
    protected static void date(int year, int month, int day) {
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month - 1, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    /**
     * Clicks the search button, picks the row showing this text in the screen it started (a
     * search screen whose results come up a moment after typing) and hands its result back.
     */
    protected static <T extends Activity> T search(Activity from, int button, Class<T> screen, int field, String text) {
        click(from, button);
        ShadowActivity.IntentForResult asked = shadowOf(from).getNextStartedActivityForResult();
        T search = open(screen, asked.intent);
        type(search, field, text);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        settle();
        clickRow(search.getWindow().getDecorView(), text);
        shadowOf(from).receiveResult(asked.intent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        settle();
        return search;
    }

    /** The view of the page fragment of this class whose "type" argument is type, among all the screen's fragments. */
    protected static View page(FragmentActivity screen, Class<? extends Fragment> kind, String type) {
        List<Fragment> all = new ArrayList<>(screen.getSupportFragmentManager().getFragments());
        for (int i = 0; i < all.size(); i++) {
            Fragment f = all.get(i);
            all.addAll(f.getChildFragmentManager().getFragments());
            if (kind.isInstance(f) && f.getArguments() != null && type.equals(f.getArguments().getString("type"))) {
                return f.getView();
            }
        }
        fail("no page " + kind.getSimpleName() + " " + type);
        return null;
    }

    /** The texts of the rows that the list under root shows, laid out as on a screen. */
    protected static List<String> rows(View root, int list) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        RecyclerView rv = root.findViewById(list);
        List<String> rows = new ArrayList<>();
        for (int i = 0; rv.getVisibility() == View.VISIBLE && i < rv.getChildCount(); i++) {
            rows.add(texts(rv.getChildAt(i)));
        }
        return rows;
    }

    /** The texts under a view, joined by "|". */
    protected static String texts(View v) {
        if (v instanceof TextView) {
            return ((TextView) v).getText().toString();
        }
        StringBuilder b = new StringBuilder();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            String t = texts(((ViewGroup) v).getChildAt(i));
            b.append(b.length() > 0 && !t.isEmpty() ? "|" : "").append(t);
        }
        return b.toString();
    }

    /** Waits (at most 10 s of real time) until the condition holds, as for a picture's upload. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("waited in vain");
            }
            settle(true);
        }
    }

    /** A customer of the seeded agent. */
    protected static Map<String, Object> customer(String name, String phone) {
        return store().put("customer", Store.record("company", COMPANY_ID, "agent", AGENT_UUID, "customName", name,
                "customPhone", phone, "wechatCode", "wx" + phone, "sex", "103301", "customType", "0", "status", "1",
                "createTime", System.currentTimeMillis()));
    }

    /** A house for sale of the seeded company, kept by the seeded agent. */
    protected static Map<String, Object> house(String buildingName) {
        return store().put("house", Store.record("company", COMPANY_ID, "citycode", CITYCODE, "agent", AGENT_UUID,
                "status", "0", "publishType", "100801", "buildingName", buildingName, "houseLocation", "3,2,15,1502",
                "houseType", "3室2厅1卫", "buildingArea", "89", "floor", "15", "totalFloor", "30", "totalPrice", "300",
                "address", "罗湖区人民路8号", "ownership", "商品房", "contact", "王五", "contactNumber", "13700001111",
                "createTime", System.currentTimeMillis()));
    }

    /**
     * A signed deal of the customer on the house, with three warrant steps, as the older add form
     * leaves it: auditStatus "3" kept, "1" in approval, "0" approved, "2" sent back.
     */
    protected static Map<String, Object> deal(Map<String, Object> customer, Map<String, Object> house, String auditStatus) {
        List<Object> steps = new ArrayList<>();
        for (String step : new String[]{"网签备案", "缴税过户", "领取新证"}) {
            steps.add(Store.record("stepId", String.valueOf(steps.size() + 1), "stepName", step, "stepPlanDay", "3",
                    "stepPlanFinishTime", "2024-01-0" + (steps.size() + 1), "stepStatus", "0", "delayInfoList", new ArrayList<>()));
        }
        Map<String, Object> deal = Store.record("creator", AGENT_UUID, "company", COMPANY_ID, "createTime", now(),
                "status", "0", "auditStatus", auditStatus, "handleStatus", "0".equals(auditStatus) ? "2" : "1".equals(auditStatus) ? "1" : "0",
                "hasCharge", false, "attachments", new ArrayList<>(), "customResource", new ArrayList<>(),
                "ownerResource", new ArrayList<>(), "otherResource", new ArrayList<>(), "steps", steps,
                "customId", customer.get("uuid"), "customName", customer.get("customName"), "customPhone", customer.get("customPhone"),
                "houseId", house.get("uuid"), "buildingName", house.get("buildingName"), "tradePrice", "280", "payType", "0",
                "location", "3,2,15,1502", "address", "罗湖区人民路8号", "area", "89", "ownership", "商品房",
                "certificatesDateStr", "2015-03-05", "ownerName", "王五", "sex", "1", "contactNumber", "13700001111",
                "cardNo", "440303198001011234", "isBorrow", "0", "protocolNo", "XY-" + house.get("uuid"), "processId", "",
                "warrants", AGENT_UUID, "appointedTimeStr", "2030-06-30", "ownerCommission", "28000", "customCommission", "28000",
                "serviceFee", "3000", "taxPayType", "0", "businessTax", "0", "personalTax", "0", "remark", "");
        deal.put("contractNo", "HT" + house.get("uuid"));
        return store().put("deal", deal);
    }

    protected static String now() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
    }
}
