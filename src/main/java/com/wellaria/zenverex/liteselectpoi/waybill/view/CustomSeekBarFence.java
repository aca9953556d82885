/*
 * A distance-fence slider: a SeekBar with one text label per fence value laid out beneath it,
 * where a released thumb snaps to the nearest label. setFenceData stores the values and waits for
 * the first layout with a non-zero width. It then measures the usable width, builds the labels and
 * their tick centres through addFenceLabels, sets the bar's maximum to that width, and moves the
 * thumb to the tick for progressIndex. setProgressIndex therefore has to be called before that
 * layout pass to set the starting position. On release, the listener maps the progress back to a
 * tick index and reports the index, its snapped progress and the fence value.
 */
package com.wellaria.zenverex.liteselectpoi.waybill.view;

import app.res3.DrawableRes2;
import app.ids.ViewIds;
import app.res3.LayoutIds;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;

public class CustomSeekBarFence extends FrameLayout {

    /**
     * Progress runs in pixels: its maximum is set to availableWidth, so a progress value is an x
     * offset comparable with tickPositions.
     */
    public SeekBar seekBar;

    @Nullable
    public OnFenceSelectListener barChangeListener;

    public int progressIndex;

    public double[] fenceData;

    public ConstraintLayout parentLayout;

    public double[] getFenceData() {
        return fenceData;
    }

    //可用宽度
    public int availableWidth;

    //值间隔
    public float tickSpacing;

    //刻度位置
    public ArrayList<Float> tickPositions;

    //已添加的标签视图
    private final ArrayList<TextView> labelViews = new ArrayList<>();

    //滑块宽度的一半
    public int thumbHalfWidth = 0;

    public void setBarChangeListener(OnFenceSelectListener barChangeListener) {
        this.barChangeListener = barChangeListener;
    }

    public void setProgressIndex(int progressIndex) {
        this.progressIndex = progressIndex;
    }

    public CustomSeekBarFence(Context context) {
        super(context);
        initView(context);
    }

    public CustomSeekBarFence(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CustomSeekBarFence(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        View containerView = LayoutInflater.from(context).inflate(LayoutIds.waybill_seekbar_fence, this);
        seekBar = containerView.findViewById(ViewIds.mbsp_seekbar);
        // Padding is cleared so that progress 0 lines up with the left edge of the label row and
        // the pixel tick positions match the bar.
        seekBar.setPadding(0, 0, 0, 0);

        setSeekBarEnable(false);

        parentLayout = containerView.findViewById(ViewIds.cl_parent);

        thumbHalfWidth = seekBar.getThumb().getIntrinsicWidth() / 2;

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                int progress = seekBar.getProgress();
                if (tickPositions != null && !tickPositions.isEmpty()) { // 防止tickPositions未初始化
                    // 获取当前进度最接近的刻度索引
                    int closestIndex = findClosestTickIndex(progress);

                    // 更新进度
                    int targetProgress = getProgressForIndex(closestIndex);
                    seekBar.setProgress(targetProgress);

                    // 回调通知
                    if (barChangeListener != null && fenceData != null && fenceData.length > closestIndex) {
                        barChangeListener.onSegmentSelected(closestIndex, targetProgress, fenceData[closestIndex]);
                    }
                }
            }
        });
    }

    /**
     * 查找最接近进度的刻度索引
     */
    public final int findClosestTickIndex(int progress) {
        // Each tick owns the range up to its centre plus half a spacing; the first range that
        // contains the progress wins, and index 0 is returned if no range matches.
        int closestIndex = 0;
        int tickCount = tickPositions.size();

        for (int i = 0; i < tickCount; i++) {
            float position = tickPositions.get(i);
            // The last tick also takes any progress at or past its own centre, so a release beyond
            // the end of the ranges still resolves to the final index.
            if (progress < position + (tickSpacing / 2) || (i == tickCount - 1 && progress >= position)) {
                closestIndex = i;
                break;
            }
        }

        return closestIndex;
    }

    /**
     * 设置围栏标签
     */
    public void setFenceData(double[] fenceData) {
        // Null or empty data is ignored and keeps the previous values and labels.
        if (fenceData == null || fenceData.length == 0) {
            return;
        }

        this.fenceData = fenceData;

        // 确保布局完成后再计算尺寸
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 宽度为0时等待下一次布局
                if (getWidth() == 0) {
                    // Returning before the removal keeps the listener registered, so it runs again
                    // on the next layout pass.
                    return;
                }
                getViewTreeObserver().removeOnGlobalLayoutListener(this);

                // 计算可用宽度
                availableWidth = getWidth() - getPaddingLeft() - getPaddingRight();

                // 设置标签
                addFenceLabels(getFenceData(), parentLayout);

                // 设置SeekBar的最大值
                seekBar.setMax(availableWidth);
                // 设置进度
                int progress = getProgressForIndex(progressIndex);
                seekBar.setProgress(progress);
            }
        });
    }

    public void addFenceLabels(double[] fenceData, ViewGroup parentLayout) {
        int numOfSegments = fenceData.length;
        // Labels from an earlier call are removed first, so calling setFenceData again replaces
        // the row instead of stacking a second set.
        for (TextView oldView : labelViews) {
            parentLayout.removeView(oldView);
        }
        labelViews.clear();
        // With fewer than two values no labels are shown and tickPositions is left empty, which
        // makes the release handler skip snapping and getProgressForIndex return thumbHalfWidth.
        if (numOfSegments < 2) {
            tickPositions = new ArrayList<>();
            return;
        }

        ArrayList<Float> textWidths = new ArrayList<>();

        float totalTextWidth = 0;

        // 添加所有文本视图并测量文字宽度
        for (int i = 0; i < numOfSegments; i++) {
            TextView tickView = new TextView(getContext());
            String label = formatDistance(fenceData[i]); // 格式化标签
            tickView.setText(label);
            tickView.setTextSize(12); // 设置字体大小为12
            // Views get ids 1 to n so that each one can be chained to its neighbours by index.
            tickView.setId(i + 1); // 设置ID以便后续约束

            // 设置ConstraintLayout布局参数
            ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.WRAP_CONTENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT);

            // 约束第一个和最后一个
            if (i == 0) {
                // 第一个刻度靠左
                params.leftToLeft = parentLayout.getId();
                // The head view links to the next id and carries the chain style; with
                // spread-inside the end labels touch the parent edges and the free space is shared
                // equally between neighbours.
                params.rightToLeft = i + 2;
                params.horizontalChainStyle = ConstraintLayout.LayoutParams.CHAIN_SPREAD_INSIDE;
            } else if (i == numOfSegments - 1) {
                // 最后一个刻度靠右
                params.leftToRight = i;
                params.rightToRight = parentLayout.getId();
            } else {
                // 中间刻度
                params.leftToRight = i;
                params.rightToLeft = i + 2;
            }
            // 添加到父布局
            parentLayout.addView(tickView, params);
            labelViews.add(tickView);

            // 测量文字宽度
            float textWidth = tickView.getPaint().measureText(label);
            totalTextWidth += textWidth;
            textWidths.add(textWidth);
        }

        // 使用测量后的值计算精确位置
        tickSpacing = (float) (availableWidth - totalTextWidth) / (numOfSegments - 1);
        tickPositions = new ArrayList<>();

        // 计算每个刻度的准确位置
        float currentPosition = 0;
        for (int i = 0; i < numOfSegments; i++) {
            float textWidth = textWidths.get(i);
            // A centre is i gaps plus the widths of the earlier labels plus half its own width;
            // for the example above that gives 15, then 100 + 30 + 20 = 150, then 200 + 70 + 15 =
            // 285.
            float centerPosition = i * tickSpacing + currentPosition + textWidth / 2;
            tickPositions.add(centerPosition);
            currentPosition += textWidth;
        }
    }

    /**
     * 格式化距离显示方法
     */
    public final String formatDistance(double distance) {
        // Zero and negative distances are shown as "0km" and never reach the string conversion.
        if (distance <= 0) {
            return "0km";
        }

        try {
            // 处理小数点逻辑
            String distanceStr = String.valueOf(distance);
            // Whole numbers lose their trailing ".0", so 5.0 becomes "5km", while 2.5 stays
            // "2.5km".
            if (distanceStr.endsWith(".0")) {
                // 如果小数部分为0，去掉.0
                distanceStr = distanceStr.substring(0, distanceStr.length() - 2);
            }

            return distanceStr + "km";
        } catch (Exception e) {
            return "0km"; // 异常情况下的默认值
        }
    }


    /**
     * 根据刻度索引获取对应的进度值
     */
    public int getProgressForIndex(int index) {
        int tickCount = tickPositions.size();
        // Index 0 and any index past the end both map to the left thumb position, so the thumb
        // stays fully visible; with no ticks, every non-negative index lands here.
        if (index == 0 || index > tickCount - 1) {
            return thumbHalfWidth;  // 索引为0或越界时返回滑块宽度的一半
        }
        if (index == tickCount - 1) {
            // The last tick is pinned to the right edge less half a thumb rather than its label
            // centre, so the thumb is not clipped.
            return availableWidth - thumbHalfWidth;
        }
        // Middle ticks use their label centre, truncated toward zero.
        return (int) (tickPositions.get(index).floatValue());
    }


    public void setSeekBarEnable(boolean isEnable) {
        if (seekBar == null) {
            return;
        }

        seekBar.setEnabled(isEnable);

        // Only the enabled state swaps the thumb drawable; thumbHalfWidth is not measured again,
        // so both drawables are expected to have the same width.
        if (isEnable) {
            seekBar.setThumb(getResources().getDrawable(DrawableRes2.mbsp_shape_seek_btn));
        } else {
            seekBar.setThumb(getResources().getDrawable(DrawableRes2.mbsp_shape_gray_seek_btn));
        }
    }

    public boolean getSeekBarEnable() {
        if (seekBar == null) {
            return false;
        }
        return seekBar.isEnabled();
    }

    public interface OnFenceSelectListener {
        void onSegmentSelected(int position, int progress, double fence);
    }
}
