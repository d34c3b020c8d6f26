/*
 * Shows a vertical list of new issues that a caller supplies after creation through setData and
 * setIssueTypeDOs. The adapter exists only after onCreateView. An earlier setData call therefore
 * only stores the list, and the adapter receives it when it is built. setIssueTypeDOs expects the
 * view to have been created.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elbevio.app.R;
import com.elbevio.app.adapters.NewIssueAdapter;
import com.elbevio.app.objects.IssueTypeDO;
import com.elbevio.app.objects.NewIssuesDO;

import java.util.ArrayList;
import java.util.List;

public class NewIssuesFragment extends Fragment {
    @BindView(R.id.rcvissue)
    RecyclerView rcvissue;
    private NewIssueAdapter adapter;
    /**
     * Starts empty, so the adapter built in onCreateView gets a list even if setData was never
     * called.
     */
    private List<NewIssuesDO> newIssuesDOs = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_issues, container, false);
        ButterKnife.bind(this, view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rcvissue.setLayoutManager(layoutManager);
        rcvissue.setHasFixedSize(true);
        // Nested scrolling is off, so an enclosing scrolling parent handles the scrolling.
        rcvissue.setNestedScrollingEnabled(false);
        adapter = new NewIssueAdapter(getActivity(), newIssuesDOs);
        rcvissue.setAdapter(adapter);
        return view;
    }

    /**
     * Stores the reference even when it is null. The adapter is refreshed only when both the list
     * and the adapter exist.
     */
    public void setData(List<NewIssuesDO> list) {
        this.newIssuesDOs = list;
        if (newIssuesDOs != null && adapter != null) {
            adapter.refreshList(list);
        }
    }

    public void setIssueTypeDOs(List<IssueTypeDO> issueTypeDOs) {
        // Null or empty type lists are ignored and leave the adapter's current types in place.
        if (issueTypeDOs == null || issueTypeDOs.isEmpty()) return;
        adapter.setIssueTypeDOs(issueTypeDOs);
    }
}
