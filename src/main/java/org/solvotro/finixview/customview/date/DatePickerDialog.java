/*
 * Builds a bottom-anchored dialog for picking a start date and an end date, each on three wheels
 * for year, month and day. Builder collects optional preset dates and min/max bounds. create()
 * then inflates the layout, fills both wheel sets through startDate and endDate, and wires the tab
 * labels and the reset, cancel and finish buttons. The wheels and the callback live in one Params
 * object shared by the builder and the dialog. Wheel rolls rewrite the start and end labels, and
 * on finish getCurrDateValues turns the label texts and wheel values into the list passed to the
 * callback.
 */
package org.solvotro.finixview.customview.date;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.solvotro.finixview.R;

public class DatePickerDialog extends Dialog {
    /**
     * Year wheels list MIN_YEAR through MAX_YEAR inclusive, 201 entries, and a year's item index
     * is the year minus MIN_YEAR; for example, 2024 is item 124.
     */
    private static int       MAX_YEAR = 2100;//限定年份
    private static int       MIN_YEAR = 1900;
    private        Params    params;
    /**
     * Only the builder's Handler sets this to true; until then updatEndData leaves the end label
     * alone. Being static, it is shared by every builder and dialog, and nothing in this class
     * sets it back to false.
     */
    private static boolean   sign = false;//判断结束初始化时间是否设置成功

    public DatePickerDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Called by Builder.create() so the dialog holds the same Params, with the wheels and the
     * callback, that the builder filled.
     */
    private void setParams(Params params) {
        this.params = params;
    }

    /**
     * Receives the finish result or a notice that cancel was tapped; both are called after the
     * dialog is dismissed.
     */
    public interface OnDateSelectedListener {
        /**
         * selectYears is null when neither label was changed; otherwise it holds two {year, month,
         * day} arrays, start first and end second.
         */
        void onDateSelected(List<int[]> selectYears);

        void onCancel();
    }

    /**
     * Keeps preset dates and bounds in nullable fields, where null means unset; the setters return
     * the builder for chaining. The presets are read once in create(), while the bounds are read
     * again by the wheel listeners each time they fire.
     */
    @SuppressWarnings("WeakerAccess")
    public static class Builder {
        private final Context context;
        /**
         * These labels also carry state: getCurrDateValues compares their text with the
         * placeholder strings to decide what the user chose.
         */
        private       TextView start_data, end_data;//开始时间，结标时间
        private final Params  params;
        private       View    view;
        /**
         * Null means no bound; the listeners read these fields when they fire, so they use the
         * values the builder holds at that moment.
         */
        private Integer minYear;
        private Integer maxYear;
        private Integer minMonth;
        private Integer maxMonth;
        private Integer minDay;
        private Integer maxDay;
        /**
         * Preset start and end values, with month and day 1-based; a null field falls back to
         * today's value from the Calendar passed to startDate and endDate.
         */
        private Integer startYear;//限定初始化时间，进行时间判断
        private Integer startMonth;
        private Integer startDay;
        private Integer endYear;
        private Integer endMonth;
        private Integer endDay;

        public Builder(Context context) {
            this.context = context;
            params = new Params();
        }

        public Builder setMinYear(int minYear) {
            this.minYear = minYear;
            return this;
        }

        public Builder setMaxYear(int maxYear) {
            this.maxYear = maxYear;
            return this;
        }

        public Builder setMinMonth(int minMonth) {
            this.minMonth = minMonth;
            return this;
        }

        public Builder setMaxMonth(int maxMonth) {
            this.maxMonth = maxMonth;
            return this;
        }

        public Builder setMinDay(int minDay) {
            this.minDay = minDay;
            return this;
        }

        public Builder setMaxDay(int maxDay) {
            this.maxDay = maxDay;
            return this;
        }

        /**
         * 设置开始时间与结束时间，必须在时间轮子初始化之前，才会有效
         */
        public Builder setSelectYear(int startYear, int endYear) {
            this.startYear = startYear;
            this.endYear = endYear;
            return this;
        }

        /**
         * 设置开始时间与结束时间，必须在时间轮子初始化之前，才会有效
         */
        public Builder setSelectMonth(int startMonth, int endMonth) {
            this.startMonth = startMonth;
            this.endMonth = endMonth;
            return this;
        }

        /**
         * 设置开始时间与结束时间，必须在时间轮子初始化之前，才会有效
         */
        public Builder setSelectDay(int startDay, int endDay) {
            this.startDay = startDay;
            this.endDay = endDay;
            return this;
        }

        /**
         * Parses all six wheels' zero-padded strings and picks the result from the labels. Both
         * labels still on their placeholders gives null. A changed end label gives start then end.
         * Otherwise the start date is returned twice. Example: start wheels at 2024-03-05 with the
         * end label untouched returns [[2024,3,5],[2024,3,5]].
         */
        private final List<int[]> getCurrDateValues() {
            int startCurrYear = Integer.parseInt(params.startLoopYear.getCurrentItemValue());
            int startCurrMonth = Integer.parseInt(params.startLoopMonth.getCurrentItemValue());
            int startCurrDay = Integer.parseInt(params.startLoopDay.getCurrentItemValue());
            int endCurrYear = Integer.parseInt(params.endLoopYear.getCurrentItemValue());
            int endCurrMonth = Integer.parseInt(params.endLoopMonth.getCurrentItemValue());
            int endCurrDay = Integer.parseInt(params.endLoopDay.getCurrentItemValue());
            List<int[]> list = new ArrayList<>();
            //根据开始时间，或者结束时间是否发生变化，判断返回值
            if (start_data.getText().toString().equals(view.getResources().getString(R.string.start_date)) && end_data.getText().toString().equals(view.getResources().getString(R.string.end_date))) {
                list = null;
            } else if (!end_data.getText().toString().equals(view.getResources().getString(R.string.end_date))) {
                list.add(new int[]{startCurrYear, startCurrMonth, startCurrDay});
                list.add(new int[]{endCurrYear, endCurrMonth, endCurrDay});
            } else {
                list.add(new int[]{startCurrYear, startCurrMonth, startCurrDay});
                list.add(new int[]{startCurrYear, startCurrMonth, startCurrDay});
            }
            return list;
        }

        public Builder setOnDateSelectedListener(OnDateSelectedListener callback) {
            params.callback = callback;
            return this;
        }


        /**
         * Each call inflates a new view and stores it and the two labels in builder fields, so
         * getCurrDateValues and the label updaters always refer to the most recently created
         * dialog.
         */
        public DatePickerDialog create() {
            final DatePickerDialog dialog = new DatePickerDialog(context, params.shadow ? R.style.Theme_Light_NoTitle_Dialog : R.style.Theme_Light_NoTitle_NoShadow_Dialog);
            view = LayoutInflater.from(context).inflate(R.layout.layout_picker_date, null);
            view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    // Requires a listener set through setOnDateSelectedListener, because
                    // params.callback is used without a null check.
                    params.callback.onCancel();
                }
            });
            Calendar c = Calendar.getInstance();
            start_data = (TextView) view.findViewById(R.id.start_data);
            end_data = (TextView) view.findViewById(R.id.end_data);//结束时间
            final LinearLayout ll_start_data = (LinearLayout) view.findViewById(R.id.ll_start_data);//开始时间内容
            final LinearLayout ll_end_data = (LinearLayout) view.findViewById(R.id.ll_end_data);//结束时间内容
            // Both wheel sets must be built here, because the finish handler's getCurrDateValues
            // reads all six wheels from params.
            startDate(view, c);//开始时间样式布局
            endDate(view, c);//结束时间样式布局
            // After one second the handler sets sign, which from then on lets end-wheel rolls
            // rewrite the end label.
            mHandler.sendEmptyMessageDelayed(0, 1000);//测试结束时间是否设置成功
            // Must follow the end_data lookup above, since it may write the preset end date into
            // that label.
            setEndDate();//设置结束时间
            // Tapping a label highlights it and shows its wheel set; the other set is made
            // INVISIBLE, so it keeps its layout space.
            start_data.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    start_data.setTextColor(view.getResources().getColor(R.color.color_blue_3a9efb));
                    end_data.setTextColor(view.getResources().getColor(R.color.teams_recort));
                    ll_start_data.setVisibility(View.VISIBLE);
                    ll_end_data.setVisibility(View.INVISIBLE);
                }
            });
            end_data.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    start_data.setTextColor(view.getResources().getColor(R.color.teams_recort));
                    end_data.setTextColor(view.getResources().getColor(R.color.color_blue_3a9efb));
                    ll_start_data.setVisibility(View.INVISIBLE);
                    ll_end_data.setVisibility(View.VISIBLE);
                }
            });
            // Dismisses first and then reports; the wheels and labels can still be read after
            // dismissal.
            view.findViewById(R.id.tx_finish).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    params.callback.onDateSelected(getCurrDateValues());
                }
            });
            // Restores both placeholders and the start tab but leaves the wheel positions as they
            // are; finish then reports null until a wheel is rolled again.
            view.findViewById(R.id.reset).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    start_data.setTextColor(view.getResources().getColor(R.color.color_blue_3a9efb));
                    end_data.setTextColor(view.getResources().getColor(R.color.teams_recort));
                    start_data.setText(view.getResources().getString(R.string.start_date));
                    end_data.setText(view.getResources().getString(R.string.end_date));
                    ll_start_data.setVisibility(View.VISIBLE);
                    ll_end_data.setVisibility(View.INVISIBLE);
                }
            });
            Window win = dialog.getWindow();
            // Zero decor padding, MATCH_PARENT width and bottom gravity together make the dialog
            // span the full screen width at its bottom edge.
            win.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = win.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            win.setAttributes(lp);
            win.setGravity(Gravity.BOTTOM);
            win.setWindowAnimations(R.style.Animation_Bottom_Rising);
            dialog.setContentView(view);
            // Both calls use params.canCancel, so an outside touch and the back key either both
            // cancel the dialog or neither does.
            dialog.setCanceledOnTouchOutside(params.canCancel);
            dialog.setCancelable(params.canCancel);
            dialog.setParams(params);
            return dialog;
        }

        //开始时间布局
        private Params startDate(View view, Calendar c) {
            final LoopView loopDay = (LoopView) view.findViewById(R.id.loop_start_day);
            // The day wheel starts with the shown month's days, "01".."31" at most. It is rebuilt to
            // the real month length when the year or month listener fires.
            Calendar shown = Calendar.getInstance();
            shown.set(startYear != null ? startYear : c.get(Calendar.YEAR), startMonth != null ? startMonth - 1 : c.get(Calendar.MONTH), 1);
            loopDay.setArrayList(zeroPaddedRange(1, shown.getActualMaximum(Calendar.DAY_OF_MONTH)));
            if (startDay != null){
                // The item index is the day minus one; for example, startDay 15 selects item 14,
                // the string "15".
                loopDay.setCurrentItem(startDay - 1);
            }else{
                loopDay.setCurrentItem(c.get(Calendar.DAY_OF_MONTH) - 1);
            }
            final LoopView loopYear = (LoopView) view.findViewById(R.id.loop_start_year);
            // MAX_YEAR - MIN_YEAR + 1 is 201, which gives "1900" through "2100"; the zero padding
            // never applies to four-digit numbers.
            loopYear.setArrayList(zeroPaddedRange(MIN_YEAR, MAX_YEAR - MIN_YEAR + 1));
            if (startYear != null){
                loopYear.setCurrentItem(startYear - MIN_YEAR);
            }else{
                loopYear.setCurrentItem(c.get(Calendar.YEAR) - MIN_YEAR);
            }
            loopYear.setNotLoop();//设置为非循环
            final LoopView loopMonth = (LoopView) view.findViewById(R.id.loop_start_month);
            loopMonth.setArrayList(zeroPaddedRange(1, 12));
            if (startMonth != null){
                loopMonth.setCurrentItem(startMonth - 1);
            }else{
                // Calendar.MONTH is 0-based, so it is already the item index; the preset month is
                // 1-based, which is why the branch above subtracts one.
                loopMonth.setCurrentItem(c.get(Calendar.MONTH));
            }
            loopMonth.setNotLoop();//设置为非循环
            // Shared by the year and month wheels. It first pulls the year toward [minYear,
            // maxYear] and, at a bound year, the month toward minMonth or maxMonth. It then
            // rebuilds the day list for the resulting month.
            LoopListener maxDaySyncListener = new LoopListener() {
                public void onItemSelect(int dayItem) {
                    //重置 当前月对应的天数
                    Calendar c = Calendar.getInstance();
                    boolean needFixed = true;
                    if (minYear != null) {
                        if (Integer.parseInt(loopYear.getCurrentItemValue()) == minYear) {
                            if (minMonth != null) {
                                // Example: with minYear 2020 and minMonth 5, showing 2020-03 moves
                                // the month wheel to item 4, the string "05".
                                if (Integer.parseInt(loopMonth.getCurrentItemValue()) < minMonth) {
                                    loopMonth.setCurrentItem(minMonth - 1);
                                }
                            }
                        } else if (Integer.parseInt(loopYear.getCurrentItemValue()) < minYear) {
                            // A year below minYear moves the year wheel to minYear's index,
                            // minYear - MIN_YEAR.
                            loopYear.setCurrentItem(minYear - MIN_YEAR);
                        }
                    }
                    if (maxYear != null) {
                        if (Integer.parseInt(loopYear.getCurrentItemValue()) == maxYear) {
                            if (maxMonth != null) {
                                if (Integer.parseInt(loopMonth.getCurrentItemValue()) > maxMonth) {
                                    loopMonth.setCurrentItem(maxMonth - 1);
                                }
                            }
                        } else if (Integer.parseInt(loopYear.getCurrentItemValue()) > maxYear) {
                            loopYear.setCurrentItem(maxYear - MIN_YEAR);
                        }
                    }
                    // Sets day 1 of the shown month (the wheel month minus one, since Calendar
                    // months are 0-based) and rolls the date down by one. A roll wraps within the
                    // month without changing it, so day 1 becomes the month's last day; for
                    // example, February 2024 gives 29.
                    c.set(Integer.parseInt(loopYear.getCurrentItemValue()),
                            Integer.parseInt(loopMonth.getCurrentItemValue()) - 1, 1);
                    c.roll(Calendar.DATE, false);
                    if (!needFixed) {
                        return;
                    }
                    int maxDayOfMonth = c.get(Calendar.DATE);
                    // Keeps the day position across the rebuild, clamped to the new length: day 31
                    // (item 30) in a 30-day month becomes item 29, which is day 30.
                    int fixedCurr = loopDay.getCurrentItem();
                    loopDay.setArrayList(zeroPaddedRange(1, maxDayOfMonth));
                    if (fixedCurr >= maxDayOfMonth) {
                        fixedCurr = maxDayOfMonth - 1;
                    }
                    loopDay.setCurrentItem(fixedCurr);
                }
            };

            // Acts only when all three min fields, or all three max fields, are set and the year
            // and month wheels sit exactly on that bound. A day past the bound is then moved onto
            // it; for example, minDay 10 with "05" selected moves the wheel to item 9, "10".
            LoopListener dayLoopListener = new LoopListener() {

                public void onItemSelect(int item) {
                    if (minYear != null) {
                        if (minMonth != null) {
                            if (minDay != null) {
                                if (Integer.parseInt(loopYear.getCurrentItemValue()) == minYear
                                        && Integer.parseInt(loopMonth.getCurrentItemValue()) == minMonth
                                        && Integer.parseInt(loopDay.getCurrentItemValue()) < minDay) {
                                    loopDay.setCurrentItem(minDay - 1);
                                }
                            }
                        }
                    }
                    if (maxYear != null) {
                        if (maxMonth != null) {
                            if (maxDay != null) {
                                if (Integer.parseInt(loopYear.getCurrentItemValue()) == maxYear
                                        && Integer.parseInt(loopMonth.getCurrentItemValue()) == maxMonth
                                        && Integer.parseInt(loopDay.getCurrentItemValue()) > maxDay) {
                                    loopDay.setCurrentItem(maxDay - 1);
                                }
                            }
                        }
                    }
                }
            };
            // A touch roll on any start wheel rewrites the start label from the current wheel
            // values; getCurrDateValues later reads that label.
            loopYear.setOnTouchRoll(new LoopView.OnTouchRoll() {
                @Override
                public void onRoll() {
                    updatStartData();
                }
            });
            loopMonth.setOnTouchRoll(new LoopView.OnTouchRoll() {
                @Override
                public void onRoll() {
                    updatStartData();
                }
            });
            loopDay.setOnTouchRoll(new LoopView.OnTouchRoll() {
                @Override
                public void onRoll() {
                    updatStartData();
                }
            });
            // Year and month share one listener so that a change to either resizes the day list;
            // the day wheel gets only the day bound check.
            loopYear.setListener(maxDaySyncListener);
            loopMonth.setListener(maxDaySyncListener);
            loopDay.setListener(dayLoopListener);
            // getCurrDateValues and updatStartData reach the start wheels through these fields.
            params.startLoopYear = loopYear;
            params.startLoopMonth = loopMonth;
            params.startLoopDay = loopDay;

            return params;
        }

        //结束时间布局
        private Params endDate(View view, Calendar c) {
            final LoopView loopDay = (LoopView) view.findViewById(R.id.loop_end_day);
            Calendar shown = Calendar.getInstance();
            shown.set(endYear != null ? endYear : c.get(Calendar.YEAR), endMonth != null ? endMonth - 1 : c.get(Calendar.MONTH), 1);
            loopDay.setArrayList(zeroPaddedRange(1, shown.getActualMaximum(Calendar.DAY_OF_MONTH)));
            if (endDay != null){
                loopDay.setCurrentItem(endDay - 1);
            }else{
                loopDay.setCurrentItem(c.get(Calendar.DAY_OF_MONTH) - 1);
            }
            final LoopView loopYear = (LoopView) view.findViewById(R.id.loop_end_year);
            loopYear.setArrayList(zeroPaddedRange(MIN_YEAR, MAX_YEAR - MIN_YEAR + 1));
            if (endYear != null){
                loopYear.setCurrentItem(endYear - MIN_YEAR);
            }else {
                loopYear.setCurrentItem(c.get(Calendar.YEAR) - MIN_YEAR);
            }
            loopYear.setNotLoop();//设置为非循环
            final LoopView loopMonth = (LoopView) view.findViewById(R.id.loop_end_month);
            loopMonth.setArrayList(zeroPaddedRange(1, 12));
            if (endMonth != null){
                loopMonth.setCurrentItem(endMonth - 1);
            }else{
                loopMonth.setCurrentItem(c.get(Calendar.MONTH));
            }
            loopMonth.setNotLoop();//设置为非循环
            LoopListener maxDaySyncListener = new LoopListener() {
                public void onItemSelect(int dayItem) {
                    //重置 当前月对应的天数
                    Calendar c = Calendar.getInstance();
                    boolean needFixed = true;
                    if (minYear != null) {
                        if (Integer.parseInt(loopYear.getCurrentItemValue()) == minYear) {
                            if (minMonth != null) {
                                if (Integer.parseInt(loopMonth.getCurrentItemValue()) < minMonth) {
                                    loopMonth.setCurrentItem(minMonth - 1);
                                }
                            }
                        } else if (Integer.parseInt(loopYear.getCurrentItemValue()) < minYear) {
                            loopYear.setCurrentItem(minYear - MIN_YEAR);
                        }
                    }
                    if (maxYear != null) {
                        if (Integer.parseInt(loopYear.getCurrentItemValue()) == maxYear) {
                            if (maxMonth != null) {
                                if (Integer.parseInt(loopMonth.getCurrentItemValue()) > maxMonth) {
                                    loopMonth.setCurrentItem(maxMonth - 1);
                                }
                            }
                        } else if (Integer.parseInt(loopYear.getCurrentItemValue()) > maxYear) {
                            loopYear.setCurrentItem(maxYear - MIN_YEAR);
                        }
                    }
                    c.set(Integer.parseInt(loopYear.getCurrentItemValue()),
                            Integer.parseInt(loopMonth.getCurrentItemValue()) - 1, 1);
                    c.roll(Calendar.DATE, false);
                    if (!needFixed) {
                        return;
                    }
                    int maxDayOfMonth = c.get(Calendar.DATE);
                    int fixedCurr = loopDay.getCurrentItem();
                    loopDay.setArrayList(zeroPaddedRange(1, maxDayOfMonth));
                    if (fixedCurr >= maxDayOfMonth) {
                        fixedCurr = maxDayOfMonth - 1;
                    }
                    loopDay.setCurrentItem(fixedCurr);
                }
            };

            LoopListener dayLoopListener = new LoopListener() {

                public void onItemSelect(int item) {
                    if (minYear != null) {
                        if (minMonth != null) {
                            if (minDay != null) {
                                if (Integer.parseInt(loopYear.getCurrentItemValue()) == minYear
                                        && Integer.parseInt(loopMonth.getCurrentItemValue()) == minMonth
                                        && Integer.parseInt(loopDay.getCurrentItemValue()) < minDay) {
                                    loopDay.setCurrentItem(minDay - 1);
                                }
                            }
                        }
                    }
                    if (maxYear != null) {
                        if (maxMonth != null) {
                            if (maxDay != null) {
                                if (Integer.parseInt(loopYear.getCurrentItemValue()) == maxYear
                                        && Integer.parseInt(loopMonth.getCurrentItemValue()) == maxMonth
                                        && Integer.parseInt(loopDay.getCurrentItemValue()) > maxDay) {
                                    loopDay.setCurrentItem(maxDay - 1);
                                }
                            }
                        }
                    }
                }
            };
            // End-wheel rolls change the end label only after the delayed handler message has set
            // sign.
            loopYear.setOnTouchRoll(new LoopView.OnTouchRoll() {
                @Override
                public void onRoll() {
                    updatEndData();
                }
            });
            loopMonth.setOnTouchRoll(new LoopView.OnTouchRoll() {
                @Override
                public void onRoll() {
                    updatEndData();
                }
            });
            loopDay.setOnTouchRoll(new LoopView.OnTouchRoll() {
                @Override
                public void onRoll() {
                    updatEndData();
                }
            });
            loopYear.setListener(maxDaySyncListener);
            loopMonth.setListener(maxDaySyncListener);
            loopDay.setListener(dayLoopListener);
            // getCurrDateValues and updatEndData reach the end wheels through these fields.
            params.endLoopYear = loopYear;
            params.endLoopMonth = loopMonth;
            params.endLoopDay = loopDay;

            return params;
        }

        //用于获取修改后的开始时间
        private void updatStartData(){
                int startCurrYear = Integer.parseInt(params.startLoopYear.getCurrentItemValue());
                int startCurrMonth = Integer.parseInt(params.startLoopMonth.getCurrentItemValue());
                int startCurrDay = Integer.parseInt(params.startLoopDay.getCurrentItemValue());
                start_data.setText(startCurrYear + "-" + startCurrMonth + "-" + startCurrDay);
        }

        //用于获取修改后的结束时间
        private void updatEndData(){
            // While sign is false the end label keeps its current text, and a placeholder left
            // there is read by getCurrDateValues as no end date chosen.
            if (sign){
                int endCurrYear = Integer.parseInt(params.endLoopYear.getCurrentItemValue());
                int endCurrMonth = Integer.parseInt(params.endLoopMonth.getCurrentItemValue());
                int endCurrDay = Integer.parseInt(params.endLoopDay.getCurrentItemValue());
                end_data.setText(endCurrYear + "-" + endCurrMonth + "-" + endCurrDay);
            }
        }


        /**
         * Created by the no-argument constructor when the builder is constructed, so it binds to
         * that thread's Looper; constructing the builder on a thread without a Looper throws.
         */
        private Handler mHandler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Any message sets the flag; create() sends one message with a one-second delay.
                sign = true;
            }
        };

        //结束时间与当前日期不同时，显示结束时间
        private void setEndDate(){
            if (endYear == null || endMonth == null || endDay == null) {
                return;
            }
            // When any of the three differs from DateUtil's year, month or day, the preset end is
            // shown unpadded, as in "2024-6-30"; otherwise the placeholder stays.
            if (endYear != DateUtil.getYear() || endMonth != DateUtil.getMonth() || endDay != DateUtil.getDay()){
                end_data.setText(endYear + "-" + endMonth + "-" + endDay);
            }
        }

        /**
         * Returns count strings counting up from startNum, with a leading zero below 10; for
         * example, (1, 12) gives "01" to "12". Arrays.asList returns a fixed-size list backed by
         * the array.
         */
        private static List<String> zeroPaddedRange(int startNum, int count) {
            String[] values = new String[count];
            for (int i = startNum; i < startNum + count; i++) {
                String tempValue = (i < 10 ? "0" : "") + i;
                values[i - startNum] = tempValue;
            }
            return Arrays.asList(values);
        }

    }

    /**
     * One instance per builder, handed to the dialog; it holds the callback and the six wheels
     * assigned in startDate and endDate.
     */
    private static final class Params {
        private OnDateSelectedListener callback;
        private LoopView               startLoopYear, endLoopYear;
        private LoopView               startLoopMonth,endLoopMonth;
        private LoopView               startLoopDay,endLoopDay;
        /**
         * Picks between the two dialog themes in create(); true selects
         * Theme_Light_NoTitle_Dialog.
         */
        private boolean                shadow    = true;// 日期范围选择的时候是统一阴影吗？
        /**
         * Applied to both setCanceledOnTouchOutside and setCancelable in create().
         */
        private boolean                canCancel = true;
    }

}
