/*
 * Reports a room or a user. initView reads the type and the serialized target and shows either the
 * room's title and id or the user's photo, name and details. initData fills the reason list from
 * the server. submit takes the selected reason and sends the type, the room or user id and that
 * reason, and the screen closes on success. submit reads reportList, so only reasons that have
 * loaded can be chosen.
 */
package com.obvalor.xingyu.recommend.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.obvalor.base_library.http.HttpCallBack;
import com.obvalor.base_library.utils.GlideUtils;
import com.obvalor.xingyu.R;
import com.obvalor.xingyu.base.BaseBindActivity;
import com.obvalor.xingyu.databinding.ActivityReportRoomBinding;
import com.obvalor.xingyu.http.HttpRequest;
import com.obvalor.xingyu.recommend.adapter.ReportListAdapter;
import com.obvalor.xingyu.recommend.model.ReportList;
import com.obvalor.xingyu.recommend.model.ReportUserOrRoom;
import com.obvalor.xingyu.rongIM.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Reports a room (type 1) or a user (type 2) for the reason chosen.
 */
public class ReportRoomActivity extends BaseBindActivity<ActivityReportRoomBinding> {

    /**
     * Defaults to 1 (room) when the extra is missing; any other value is handled as a user report.
     */
    private int type;
    private ReportUserOrRoom report;
    private ReportListAdapter reportListAdapter;
    /**
     * Starts empty, so a submit before the list loads finds no selected reason and shows the
     * prompt.
     */
    private List<ReportList> reportList = new ArrayList<>();

    public static void start(Context context, int type, ReportUserOrRoom report) {
        Intent intent = new Intent(context, ReportRoomActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("report", report);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_report_room;
    }

    @Override
    public void initView() {
        type = getIntent().getIntExtra("type", 1);
        report = (ReportUserOrRoom) getIntent().getSerializableExtra("report");
        if (type == 1) {
            mBinding.civUserHeadPhoto.setVisibility(View.GONE);
            mBinding.tvReportName.setText("[" + report.getRoomType() + "] " + report.getRoomTitle());
            mBinding.tvReportInfo.setText("房间ID: " + report.getRoomId());
        } else {
            GlideUtils.loadObjectImage(mContext, report.getUserHeadPhoto(), mBinding.civUserHeadPhoto);
            mBinding.tvReportName.setText(report.getUserNickName());
            mBinding.tvReportInfo.setText(report.getUserMUNumber() + "  " + report.getUserGender() + " " + report.getUserAge());
        }
        reportListAdapter = new ReportListAdapter();
        mBinding.reportRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.reportRecyclerView.setAdapter(reportListAdapter);
    }

    @Override
    public void initData() {
        HttpRequest.getReportList(this, new HttpCallBack<List<ReportList>>() {
            @Override
            public void onSuccess(List<ReportList> data) {
                // submit reads the selection flags from this field, so it is replaced together
                // with the adapter's data.
                reportList = data;
                reportListAdapter.setNewData(reportList);
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                ToastUtil.showToast(errorMsg);
            }
        });
    }

    @Override
    public void initListener() {
        mBinding.tvSubmitReport.setOnClickListener(v -> submit());
    }

    /** The reason is the row selected now: tapping the chosen row again leaves none. */
    private void submit() {
        String reason = null;
        // Scans every row; if more than one were selected, the last one wins.
        for (ReportList item : reportList) {
            if (item.isSelect()) {
                reason = item.getTitle();
            }
        }
        if (reason == null) {
            ToastUtil.showToast("请选择举报原因");
            return;
        }
        // Room reports send getRoomId() and user reports send getUserId(), matching the type sent
        // with them.
        int targetId = type == 1 ? report.getRoomId() : report.getUserId();
        HttpRequest.reportUserOrRoom(this, type, targetId, reason, new HttpCallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                ToastUtil.showToast("举报成功");
                // The screen closes only on success; after a failure it stays, with the reason
                // still chosen, for a retry.
                finish();
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                ToastUtil.showToast(errorMsg);
            }
        });
    }
}
