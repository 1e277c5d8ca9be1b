package com.telritra.wifioverlook.ui.cases;

import android.view.View;
import android.view.animation.AnimationSet;
import android.widget.AdapterView;

import com.mivivik.util.Logger;

import java.util.List;
import java.util.Map;

/**
 * 厂商列表显示的点击事件
 */
class ApStatisticsItemClickListener
        implements AdapterView.OnItemClickListener
{
    final VendorStatistics owner;

    ApStatisticsItemClickListener(VendorStatistics owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Logger.d("APStatisticsAct", "<func: mManufacturerListener> position is "
                + position);
        com.baidu.b.f.a(owner.activity, "ApStatisticsItemClick", "pass", 1);
        // 重置点击项
        owner.selectedIndex = position;
        owner.selectedManufacturerIndex = position;
        owner.rebuildCharts();

        // 旋转动画
        double[] angleDuration = owner.calculateAngleByIndex(owner.selectedIndex);
        // The target angle is the average of the two returned values, so 30 and 90 give 60.
        double angle = (angleDuration[0] + angleDuration[1]) / 2;
        double[] coords = owner.calculateOffsetByAngle(angle);
        AnimationSet animSet = owner.createAnimation((float)coords[0], (float)coords[1]);
        owner.copyChartView.setAnimation(animSet);
        owner.copyChartView.startAnimation(animSet);
        owner.lastRefreshTime = System.currentTimeMillis();

        // 更新厂商列表的选中状态
        owner.manufacturerAdapter.selectedPosition = position;
        owner.manufacturerAdapter.notifyDataSetChanged();

        // The list is read from the adapter's item, as the row's R.id.tag_apinfo holds, so a
        // slice whose row is off screen (view is null) fills the detail list too. An item
        // without one leaves the detail list unchanged.
        List manufactureAPList = (List) ((Map) parent.getItemAtPosition(position)).get("list");
        if (manufactureAPList != null) {
            // 更新详情列表的数据
            owner.detailAps.clear();
            owner.detailAps.addAll(manufactureAPList);
            owner.detailAdapter.notifyDataSetChanged();
        }
    }
}
