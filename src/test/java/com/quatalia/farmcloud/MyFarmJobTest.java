package com.quatalia.farmcloud;

import static com.quatalia.farmcloud.JobSteps.drain;
import static com.quatalia.farmcloud.JobSteps.idle;
import static com.quatalia.farmcloud.JobSteps.laidOut;
import static com.quatalia.farmcloud.JobSteps.next;
import static com.quatalia.farmcloud.JobSteps.open;
import static com.quatalia.farmcloud.JobSteps.standIn;
import static com.quatalia.farmcloud.JobSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quatalia.farmerapps.ui.ao_status.AoStatusActivity;
import com.quatalia.farmerapps.ui.idname.SelectorListDialog;
import com.quatalia.farmerapps.ui.main.MainActivity;
import com.quatalia.farmerapps.ui.myfarm.add.MyFarmAddActivity;
import com.quatalia.farmerapps.ui.myfarm.detail.MyFarmDetailActivity;
import com.quatalia.farmerapps.ui.myfarm.list.MyFarmListActivity;
import com.quatalia.farmerapps.util.NumberUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The dashboard's "my farm" card opens the farmer's farms; a farm the farmer adds
 * (its number given by the server, commodity and ownership from the server's lists) is kept by the
 * server, listed and counted in the farms' summary when the farmer is back on the farms, and its
 * row opens the farm's detail, which reads it again from the server. The menu's "my farm" entry lists
 * the observations a field agent made of the farmer's farms (it stopped at the server's 404).
 */
@RunWith(SignInJobTest.WithStandIn.class)
public class MyFarmJobTest {

    @Test
    public void farmTheFarmerAddsIsListedAndItsDetailOpens() throws Exception {
        MainActivity main = JobSteps.signedInDashboard("+6281340000011", "F-3411", "Kebun#2026");
        drain(main);
        main.findViewById(R.id.tv3).performClick();
        ActivityController<MyFarmListActivity> shown = Robolectric.buildActivity(MyFarmListActivity.class,
                next(main, MyFarmListActivity.class)).setup();
        Activity farms = shown.get();
        RecyclerView list = farms.findViewById(R.id.rvRaldaDexDetail);
        waitFor(() -> farms.findViewById(R.id.layoutLoading).getVisibility() == View.GONE, "the farms were not loaded");
        assertEquals(0, list.getAdapter().getItemCount());

        tap(farms.findViewById(R.id.btnAddFarm));
        Activity add = open(farms, MyFarmAddActivity.class);
        shown.pause();
        EditText number = add.findViewById(R.id.etFarmNumber);
        waitFor(() -> "1".contentEquals(number.getText()), "no farm number from the server");
        tap(add.findViewById(R.id.etCommodity));
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof SelectorListDialog, "no commodities to choose from");
        RecyclerView commodities = ShadowDialog.getLatestDialog().findViewById(R.id.rvList);
        assertEquals("Kakao", ((TextView) laidOut(commodities).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvItem)).getText().toString());
        tap(laidOut(commodities).findViewHolderForAdapterPosition(0).itemView); // Kakao
        RecyclerView ownership = add.findViewById(R.id.rvLandOwnership);
        waitFor(() -> ownership.getAdapter() != null && ownership.getAdapter().getItemCount() == 3, "no ownerships to choose from");
        tap(laidOut(ownership).findViewHolderForAdapterPosition(0).itemView); // Milik Sendiri
        ((EditText) add.findViewById(R.id.etFarmSize)).setText("2");
        ((EditText) add.findViewById(R.id.etAnnualProduction)).setText("800");
        ((EditText) add.findViewById(R.id.etNumberOfTrees)).setText("1100");
        ((EditText) add.findViewById(R.id.etNumberOfOtherTrees)).setText("40");
        ((EditText) add.findViewById(R.id.etLatitude)).setText("-5.442");
        ((EditText) add.findViewById(R.id.etLongitude)).setText("104.629");
        idle();
        assertTrue("save is not enabled", add.findViewById(R.id.btnSave).isEnabled());
        tap(add.findViewById(R.id.btnSave));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btnOk) != null,
                "the farm was not saved");
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnOk));
        assertTrue(add.isFinishing());

        shown.resume(); // back on the farms, they are read again
        waitFor(() -> list.getAdapter().getItemCount() == 1, "the farm was not listed");
        View row = laidOut(list).findViewHolderForAdapterPosition(0).itemView;
        String farm1 = farms.getString(R.string.garden_lbl_garden) + " 1";
        assertEquals(farm1, text(row, R.id.tvLandNo));
        assertEquals("Kakao", text(row, R.id.tvCommodity));
        assertEquals("Milik Sendiri", text(row, R.id.tvLandOwnership));

        // the summary of the farmer's farms (the profile's survey) counts it
        waitFor(() -> farms.getString(R.string.value_ha, NumberUtil.formatNumberString("2")).equals(text(farms.getWindow().getDecorView(), R.id.tvTotalLandSize)),
                "the summary does not count the farm's size");
        assertEquals(farms.getString(R.string.you_have_value_farm, "1"), text(farms.getWindow().getDecorView(), R.id.tvTransactionCount));

        tap(row); // the detail shows the farm the list hands it, then reads it again by its FarmID
        Activity detail = open(farms, MyFarmDetailActivity.class);
        waitFor(() -> "1".equals(text(detail.getWindow().getDecorView(), R.id.tvRaldaDexFarmNumber)), "the detail did not read the farm again");
        assertEquals(farm1, text(detail.getWindow().getDecorView(), R.id.tvRaldaDexNo));
        assertEquals("Kakao", text(detail.getWindow().getDecorView(), R.id.tvRaldaDexCommodityName));
        assertEquals("Milik Sendiri", text(detail.getWindow().getDecorView(), R.id.tvRaldaDexOwnership));
        assertEquals("2", text(detail.getWindow().getDecorView(), R.id.tvRaldaDexLandSize));

        // a field agent observed the farm: the menu's "my farm" entry lists the observation
        standIn("POST", "standin/adoption-observations", "{\"farmerId\":\"F-3411\",\"gardenNr\":\"1\",\"surveyYear\":\"2026\","
                + "\"observationBy\":\"Andi Saputra\",\"date\":\"2026-12-01\",\"production\":\"800\"}");
        drain(main);
        main.selectMenu(R.id.btn_home_ao_status);
        Activity observations = open(main, AoStatusActivity.class);
        RecyclerView observed = observations.findViewById(R.id.rvAo);
        waitFor(() -> observed.getAdapter().getItemCount() == 1, "the farm's observation was not listed");
        assertEquals("Andi Saputra", text(laidOut(observed).findViewHolderForAdapterPosition(0).itemView, R.id.tvCoachName));
    }

    /** A tap, then the main looper runs as it does before the next tap can come. */
    private static void tap(View view) {
        view.performClick();
        idle();
    }

    private static String text(View in, int id) {
        return ((TextView) in.findViewById(id)).getText().toString();
    }
}
