/*
 * Block selection step of the booking flow. When its view is created, it requests the project's
 * blocks for the selected slot. The server reply arrives through onResponseReceived, which fills
 * the instruction text and a single-choice list, checking the row whose id equals
 * AppConstants.PLOT_BOLCK. Continue writes the checked block's id back to that shared static and
 * to the activity's selBlockId, then loads step eight. lsBlocks must stay index-aligned with the
 * adapter's names, because the checked row position is used to index it.
 */
package com.elbevio.app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elbevio.app.BaseActivity;
import com.elbevio.app.PlotBookingActivity;
import com.elbevio.app.R;
import com.elbevio.app.constants.AppConstants;
import com.elbevio.app.objects.BlockDO;
import com.elbevio.app.objects.BlockResponseDO;
import com.elbevio.app.utils.NetworkUtils;
import com.elbevio.app.utils.PreferenceUtils;
import com.elbevio.app.webservices.NetworkRequest;
import com.elbevio.app.webservices.ResponseDO;
import com.elbevio.app.webservices.ResponseHandler;
import com.elbevio.app.webservices.ResponseListner;
import com.elbevio.app.webservices.ServiceMethods;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class StepSevenFragment extends Fragment implements ResponseListner {
    @BindView(R.id.tvInstructions)
    TextView tvInstructions;
    @BindView(R.id.lvBlocks)
    ListView lvBlocks;
    /**
     * Starts empty and is replaced by the parsed blocks; each index matches the list row at the
     * same position.
     */
    private List<BlockDO> lsBlocks = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout linearLayout = (LinearLayout) inflater.inflate(R.layout.layout_booking_step_seven, null);
        ButterKnife.bind(this, linearLayout);
        ((BaseActivity) getActivity()).setTittle("Step 7");
        // Runs on every view creation, so a recreated view fetches the blocks again and shows the
        // loader again.
        callServer();
        return linearLayout;
    }

    private void callServer() {
        if (NetworkUtils.isNetworkConnectionAvailable(getActivity())) {
            ((BaseActivity) getActivity()).showLoader("Loading...");
            HashMap<String, String> params = new HashMap<>();
            // Sends an empty string when no default project id is stored.
            params.put("project_id", new PreferenceUtils(getActivity()).getStringFromPreference(PreferenceUtils.DEFAULT_PROJECT_ID, ""));
            params.put("slot_id", ((PlotBookingActivity) getActivity()).selSlotId);
            new NetworkRequest(getActivity(), this).callWebServices(ServiceMethods.WS_GET_BLOCK, params);
        } else {
            ((BaseActivity) getActivity()).showToast("No internet connection");
        }
    }

    @Override
    public void onResponseReceived(ResponseDO response) {
        // The reply can arrive after the fragment has left its activity; without this return, the
        // activity calls below would throw on null.
        if (getActivity() == null)
            return;
        ((BaseActivity) getActivity()).hideLoader();
        // An error response skips parsing, which leaves object null and leads to the fallback
        // toast.
        Object object = response.isError() ? null : new ResponseHandler().parseData(response.getServiceMethods(), response.getResponse());
        // A null blocks list counts as a failure, but an empty list is accepted and shows an empty
        // list.
        if (object instanceof BlockResponseDO && ((BlockResponseDO) object).getBlocks() != null) {
            BlockResponseDO brdo = (BlockResponseDO) object;
            if (brdo.getInstruction() != null)
                tvInstructions.setText(brdo.getInstruction().getEnglish() + "\n" + brdo.getInstruction().getHindi());
            lsBlocks = brdo.getBlocks();
            List<String> names = new ArrayList<>();
            for (BlockDO bdo : lsBlocks)
                names.add(bdo.getName());
            lvBlocks.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_single_choice, names));
            // Checks the row whose id equals the previously chosen block, compared ignoring case,
            // so an earlier choice shows as selected.
            for (int i = 0; i < lsBlocks.size(); i++) {
                if (AppConstants.PLOT_BOLCK.equalsIgnoreCase(lsBlocks.get(i).getId()))
                    lvBlocks.setItemChecked(i, true);
            }
        } else {
            ((BaseActivity) getActivity()).showToast(object instanceof String ? (String) object : "Blocks not available");
        }
    }

    @OnClick({R.id.llGoBack, R.id.llContine})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llGoBack:
                getActivity().onBackPressed();
                break;
            case R.id.llContine:
                // INVALID_POSITION means no row is checked, for example before the blocks load or
                // when no stored block matched.
                int pos = lvBlocks.getCheckedItemPosition();
                if (pos == ListView.INVALID_POSITION) {
                    ((BaseActivity) getActivity()).showToast("Please select one block.");
                } else {
                    // The static is updated before step eight loads, so the next time this list is
                    // built it checks this block.
                    AppConstants.PLOT_BOLCK = lsBlocks.get(pos).getId();
                    ((PlotBookingActivity) getActivity()).selBlockId = AppConstants.PLOT_BOLCK;
                    ((PlotBookingActivity) getActivity()).loadFragment(PlotBookingActivity.STEP_EIGHT, new Bundle());
                }
                break;
        }
    }
}
