/*
 * Shows past issues in a vertical RecyclerView found by id rather than through binding. The caller
 * pushes the data in through setData once the view exists, and the adapter starts from an empty
 * list.
 */
package com.elbevio.app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elbevio.app.R;
import com.elbevio.app.adapters.PastIssueAdapter;
import com.elbevio.app.objects.PastIssueDO;

import java.util.ArrayList;
import java.util.List;

public class PastIssueFragment extends Fragment {
    /**
     * Created in onCreateView, so setData must run after the view has been created.
     */
    private PastIssueAdapter adapter;
    private List<PastIssueDO> pastIssueDOs = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_past_issue, container, false);
        RecyclerView rcvPastIssue = view.findViewById(R.id.rcvpastissue);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rcvPastIssue.setLayoutManager(layoutManager);
        rcvPastIssue.setHasFixedSize(true);
        // Nested scrolling is off, so an enclosing scrolling parent handles the scrolling.
        rcvPastIssue.setNestedScrollingEnabled(false);
        adapter = new PastIssueAdapter(getActivity(), pastIssueDOs);
        rcvPastIssue.setAdapter(adapter);
        return view;
    }

    /**
     * Replaces the adapter's contents only. pastIssueDOs is not updated, so a recreated view
     * starts from the empty list.
     */
    public void setData(List<PastIssueDO> list) {
        adapter.refreshList(list);
    }
}
