/*
 * Opens the Bottomwin district sheet on a plain Activity, ticks the second district and checks the
 * list handed to success(). An anonymous subclass fills in the sheet's callbacks, and only its
 * success records anything, by copying the list it receives into back. Status A makes the sheet
 * list the districts. The list is measured and laid out by hand so its rows exist before the
 * clicks.
 */
package com.obnoria.spannable;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obnoria.R;
import com.obnoria.StandInBase;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/** The district sheet of spannable, which nothing in the code opens: opened directly. */
public class BottomwinTest extends StandInBase {

    /** With status A it lists the districts of city.json and hands them, the one ticked marked, to the caller. */
    @Test
    public void theDistrictsGoBackWithTheOneTicked() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        List<areabean.GovAreaDTO> back = new ArrayList<>();
        // The callbacks other than success do nothing, and showDialog only shows the sheet.
        Bottomwin sheet = new Bottomwin(host, "购房城区") {
            public void success(String status, List<areabean.GovAreaDTO> chient, List<areabean.GovAreaDTO> itemsm,
                                List<areabean.GovAreaDTO> mBusinessNames) {
                back.addAll(chient);
            }

            public void close() {
            }

            public void onCreate(org.jaaksi.pickerview.picker.BasePicker picker) {
            }

            public void showDialog() {
                show();
            }

            public void onClick(View v) {
            }
        };
        // setStatus comes before show so the sheet opens on the district list.
        sheet.setStatus("A");
        sheet.show();
        RecyclerView left = sheet.findViewById(R.id.recycler_view);
        // The dialog's views get no layout pass here, so measuring at 1080 wide and up to 5000
        // tall and then laying out gives the RecyclerView children to click.
        left.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        left.layout(0, 0, 1080, 5000);
        // Child 1 is the second district; it is pressed before the click, like the other list
        // buttons.
        View tick = left.getChildAt(1).findViewById(R.id.checkbox);
        tick.setPressed(true);
        tick.performClick();
        // The success button hands back the whole list, so back index 1 is the ticked district and
        // index 0 stays unticked.
        sheet.findViewById(R.id.success).performClick();
        assertEquals("罗湖区", back.get(1).getName());
        assertEquals(true, back.get(1).isCheck());
        assertEquals(false, back.get(0).isCheck());
    }
}
