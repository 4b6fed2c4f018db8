/*
 * Builds the app's reusable dialogs: a single-field edit dialog, a chooser for one of up to three
 * options, a one-button warning and a two-button confirmation. Each is created through a static
 * newInstance, which packs a type key (one of the string constants below) and any extra values
 * into the fragment arguments. onCreate reads those arguments back into fields, and convertView
 * later picks the title, message and input rules by switching on the key. Button taps report
 * through listener interfaces that callers set on the instance after creating it, and then the
 * dialog dismisses itself.
 */
package org.solvotro.finixview.customview.dialog;

import android.content.DialogInterface;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.netease.nim.uikit.common.ui.widget.ClearableEditTextWithIcon;

import java.util.ArrayList;

import org.solvotro.finixview.R;
import org.solvotro.finixview.customview.rippleView.RippleView;
import org.solvotro.finixview.utils.CashierInputFilter;

/**
 * Dialog管理类
 */
public class DialogManager {
    //一些提示对话框
    public static final String UPDATE = "update";//提示已补缴用户
    /**
     * Each dialog's convertView switches on these values, so two constants used in the same switch
     * must keep distinct strings, because duplicate case labels do not compile. A key that a
     * dialog's switch does not list leaves that dialog's layout texts unchanged.
     */
    public static final String CLEAR_ALL_MSG = "clear_all_msg";//清空所有会话
    public static final String DRAW_SAVE_LAND = "draw_save_land";//几种图斑绘制的操作
    public static final String DRAW_CANCEL_LAND = "draw_cancel_land";
    public static final String DRAW_CANCEL_EDIT_LAND = "draw_cancel_edit_land";
    public static final String WORK_SAVE_MISSION = "work_save_land";//保存任务
    public static final String WORK_CANCEL_MISSION = "work_cancel_mission";//取消任务
    public static final String MAIN_PHONE = "main_phone";//拨打电话
    public static final String WORK_START_BREAK_LINE = "work_start_break_line";//任务进行中选择航点
    /**
     * These four land keys, the four mission keys and CONFIGURE_MATCH_ICCID are the cases
     * EditOneDialog handles. ConfirmDialog and WarningDialog do not list them.
     */
    public static final String DRAW_EDIT_LAND_NAME = "draw_edit_land_name";//图斑编辑类对话框
    public static final String DRAW_EDIT_LAND_MASTER = "draw_edit_land_master";
    public static final String DRAW_EDIT_LAND_PHONE = "draw_edit_land_phone";
    public static final String DRAW_EDIT_LAND_REMARK = "draw_edit_land_remark";
    public static final String WORK_EDIT_MISSION_NAME = "work_edit_mission_name";//任务编辑类对话框
    public static final String WORK_EDIT_MISSION_PRICE = "work_edit_mission_price";
    public static final String WORK_EDIT_MISSION_SPRAY = "work_edit_mission_spray";
    public static final String WORK_EDIT_MISSION_CROP = "work_edit_mission_crop";
    public static final String UPDATE_MODULE_FAILED = "update_module_failed";//固件升级失败
    public static final String WORK_OBST_ENABLE = "work_obst_enable";//雷达避障和其他任务操作
    public static final String WORK_OBST_UNABLE = "work_obst_unable";
    public static final String WORK_CONFIRM_HOME = "work_confirm_home";
    public static final String WORK_CONFIRM_LAND = "work_confirm_land";
    public static final String WORK_CONFIRM_PAUSE = "work_confirm_pause";
    public static final String WORK_CONFIRM_START = "work_confirm_start";
    public static final String WORK_START_LINE = "work_start_line";
    public static final String WORK_START_FLIGHTS = "work_start_flights";
    public static final String WORK_START_BREAK_WORK = "work_start_break_work";
    public static final String UPDATE_MODULE_GUIDE1 = "update_module_guide1";//固件更新步骤1
    public static final String UPDATE_MODULE_UPATEING_BACK = "update_module_updateing_back";//正在更新时点击返回
    public static final String RTK_ACTIVE_QIANXUN = "rtk_active_qianxun";//激活千寻
    public static final String DISSOLUTION_TEAM = "dissolution_team";//解散指保队
    public static final String LEAVE_TEAM = "leave_team";//离开指保队
    public static final String REMOVE_MEMBER = "remove_member";//移除指保队成员
    public static final String REMOVE_AIRCRAFT = "remove_aircraft";//移除指保机
    public static final String CONFIGURE_COMPANY_PARAMS = "configure_company_params";//专业人士
    public static final String CONFIGURE_UPDATE_COMPANY_PARAMS = "configure_update_company_params";
    public static final String CONFIGURE_MOTOR_TEST = "configure_motor_test";//电机测试
    public static final String CONFIGURE_ESC_ADJUST = "configure_esc_adjust";//电调校准
    public static final String UPDATE_MODULE_SUCCESS = "update_module_success";//固件升级成功
    public static final String TIREN_OFFLINE = "tiren_offline";//踢人下线
    public static final String DRAW_OFF_EFY_BASE_RTCM = "draw_off_efy_base_rtcm";//关闭自建基站
    public static final String SWITCH_TEAM = "switch_team";//切换车队
    public static final String ADD_MEMBER = "add_member";//加入车队
    public static final String ADD_AIRCRAFT = "add_aircraft";//加入飞机
    public static final String MAINTAINING = "maintaining";//维护时间
    public static final String BASE_MODE = "base_mode";//差分模式设置
    public static final String WORK_BREAK_START = "work_break_start";//断点或重新开始
    public static final String WORK_START_TASK = "work_start_task";//开始执行任务
    public static final String WORK_MORE_START_WATER_TEST = "work_mode_start_water_test";//开始水量检测任务
    public static final String WORK_DELETE_TASK = "work_delete_task";//删除任务
    public static final String WORK_CANCEL_TASK = "work_cancel_task";//取消任务
    public static final String IF_SWITCH_TEAM = "if_switch_team";//是否切换车队
    public static final String SWITCH_CURRENT_TEAM = "switch_current_team";//切换为当前团队
    public static final String UPDATE_RETRY = "update_retry";//重新更新
    public static final String UPDATE_CHOOSE_TYPE = "update_choose_type";//更新类型
    public static final String CONFIGURE_STEER_ENABLE = "configure_steer_enable";//关闭转向机保护锁
    public static final String CONFIGURE_MAG_ADJUST = "configure_mag_adjust";//校磁中勿退出
    public static final String CONFIGURE_SENSOR_ENABLE = "configure_sensor_enable";//关闭传感器保护锁
    public static final String CONFIGURE_SENSOR_ENABLE_ADJUST = "configure_sensor_enable_adjust";//打开传感器保护锁
    public static final String UPDATE_BREAK_ENGIRE = "update_break_engire";//打断固件升级
    public static final String CONFIGURE_MATCH_ICCID = "configure_match_iccid";//电信sim卡匹配
    public static final String CONFIGURE_HAS_LOCK = "configure_has_lock";//飞机已解锁，不可配置
    public static final String CONFIGURE_ENABLE = "configure_enable";//关闭保护锁

    /**
     * 修改一个的对话框
     */
    public static class EditOneDialog extends BaseNiceDialog {
        /**
         * The dialog key, read from the arguments in onCreate. convertView switches on it, so it
         * must be non-null by then, because a String switch on null throws NullPointerException.
         */
        private String type;
        /**
         * The text to edit. It is put into the field before the change listener is attached, and
         * null is shown as an empty field.
         */
        private String value;

        /**
         * Both values go into the arguments bundle instead of constructor parameters. onCreate is
         * the only place they are read back.
         */
        public static EditOneDialog newInstance(String type, String value) {
            Bundle bundle = new Bundle();
            bundle.putString("type", type);
            bundle.putString("value", value);
            EditOneDialog dialog = new EditOneDialog();
            dialog.setArguments(bundle);
            return dialog;
        }

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // With no arguments, type and value stay null, and convertView's switch would then
            // fail.
            Bundle bundle = getArguments();
            if(bundle != null){
                type = bundle.getString("type");
                value = bundle.getString("value");
            }
        }

        @Override
        public int intLayoutId() {
            return R.layout.dialog_edit_one;
        }

        /**
         * Fills in the layout in a fixed order. It first sets the texts and input rules for the
         * key, then sets the initial value, then attaches the text watcher, wires the buttons, and
         * finally sets the confirm button's enabled state from the initial text.
         */
        @Override
        public void convertView(final ViewHolder holder, final BaseNiceDialog dialog) {
            //根据type设置对应的文案
            switch (type){
                // A key not listed here keeps the layout's default title and label and applies no
                // input restriction.
                case DRAW_EDIT_LAND_NAME:
                    holder.setText(R.id.title,R.string.pls_input_landname);
                    holder.setText(R.id.key,R.string.landname);
                    break;
                case DRAW_EDIT_LAND_MASTER:
                    holder.setText(R.id.title,R.string.pls_input_landmaster);
                    holder.setText(R.id.key,R.string.land_master);
                    break;
                // Phone input type only changes which keyboard is offered. It does not reject
                // non-digit characters pasted into the field.
                case DRAW_EDIT_LAND_PHONE:
                    holder.setText(R.id.title,R.string.pls_input_landphone);
                    ((ClearableEditTextWithIcon) holder.getView(R.id.value)).setInputType(InputType.TYPE_CLASS_PHONE);
                    holder.setText(R.id.key,R.string.land_phone);
                    break;
                case DRAW_EDIT_LAND_REMARK:
                    holder.setText(R.id.title,R.string.pls_input_landremark);
                    holder.setText(R.id.key,R.string.remark);
                    break;
                case WORK_EDIT_MISSION_NAME:
                    holder.setText(R.id.title,R.string.pls_input_missionname);
                    holder.setText(R.id.key,R.string.missionname);
                    break;
                case WORK_EDIT_MISSION_SPRAY:
                    holder.setText(R.id.title,R.string.pls_choose_spray);
                    holder.setText(R.id.key,R.string.spray);
                    break;
                case WORK_EDIT_MISSION_CROP:
                    holder.setText(R.id.title,R.string.pls_choose_crop);
                    holder.setText(R.id.key,R.string.crop);
                    break;
                // setFilters replaces the view's whole filter array, so any filter defined on the
                // field before this, such as a length limit, no longer applies for the price key.
                case WORK_EDIT_MISSION_PRICE:
                    holder.setText(R.id.title,R.string.pls_input_price);
                    holder.setText(R.id.key,R.string.price);
                    ((EditText)holder.getView(R.id.value)).setFilters(new InputFilter[]{new CashierInputFilter()});
                    break;
                // Number class input restricts the keyboard to digits for the SN/ICCID match
                // value.
                case CONFIGURE_MATCH_ICCID:
                    holder.setText(R.id.title,R.string.pls_input_match_sn);
                    holder.setText(R.id.key,R.string.sn_number);
                    ((EditText)holder.getView(R.id.value)).setInputType(InputType.TYPE_CLASS_NUMBER);
                    break;
            }
            //被修改的文案先显示
            if(value!=null) {
                // Setting the text here happens before the watcher below is attached, so this
                // initial fill does not run onTextChanged. That is why the enabled state is
                // checked again at the end of convertView.
                holder.setText(R.id.value, value);
            }else{
                holder.setText(R.id.value,"");
            }
            //监听编辑框，有字时可以点击确定
            ((EditText) holder.getView(R.id.value)).addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                // Re-reads the whole field on every change and toggles confirm together with its
                // label colour. For example, deleting the last character leaves "", which disables
                // confirm and turns the label to the cancel colour.
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // TextUtils.isEmpty checks only for null or zero length, so a field holding
                    // just a space counts as filled and enables confirm.
                    if(!TextUtils.isEmpty(((EditText) holder.getView(R.id.value)).getText().toString())){
                        holder.getView(R.id.confirm).setEnabled(true);
                        ((TextView)holder.getView(R.id.confirm_tv)).setTextColor(getResources().getColor(R.color.confirm));
                    }else{
                        holder.getView(R.id.confirm).setEnabled(false);
                        ((TextView)holder.getView(R.id.confirm_tv)).setTextColor(getResources().getColor(R.color.cancel));
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            //水波纹控件确认
            ((RippleView)holder.getView(R.id.confirm)).setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
                // Passes the field's raw text, untrimmed, to the listener, then dismisses. The
                // dialog closes even when no listener was set.
                @Override
                public void onComplete(RippleView rippleView) {
                    if(mListener!=null){
                        mListener.onEdit(((EditText) holder.getView(R.id.value)).getText().toString());
                    }
                    dialog.dismiss();
                }

                @Override
                public void onLongClick(RippleView rippleView) {

                }
            });
            //取消按钮
            ((RippleView)holder.getView(R.id.cancel)).setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
                // Cancel reports nothing to the listener and only closes the dialog.
                @Override
                public void onComplete(RippleView rippleView) {
                    dialog.dismiss();
                }

                @Override
                public void onLongClick(RippleView rippleView) {

                }
            });
            //若初始文本不为空，确认按钮需设置为可点击
            if(!TextUtils.isEmpty(((EditText) holder.getView(R.id.value)).getText().toString())){
                // The watcher never saw the initial text, so this reproduces its rule once. A
                // prefilled value like "Field A" starts with confirm enabled, while a null value
                // starts disabled.
                holder.getView(R.id.confirm).setEnabled(true);
                ((TextView)holder.getView(R.id.confirm_tv)).setTextColor(getResources().getColor(R.color.confirm));
            }else{
                holder.getView(R.id.confirm).setEnabled(false);
                ((TextView)holder.getView(R.id.confirm_tv)).setTextColor(getResources().getColor(R.color.cancel));
            }
        }

        /**
         * Set through setEditListener rather than the arguments, so it must be assigned on the
         * instance before the user taps confirm to receive the result.
         */
        private OnEditListener mListener;

        public void setEditListener(OnEditListener listener){
            mListener = listener;
        }

        /**
         * Receives the edited text exactly as typed when confirm completes.
         */
        public interface OnEditListener{
            void onEdit(String value);
        }
    }

    /**
     * 选择
     */
    public static class ChooseHookDialog extends BaseNiceDialog {
        /**
         * Dialog key that only picks the title text. The options themselves come from list.
         */
        private String type;
        /**
         * Option texts. Only indices 0 to 2 get a row, so a longer list shows just its first three
         * entries.
         */
        private ArrayList<String> list;
        /**
         * The currently chosen option text. It is compared by equals through indexOf and is
         * overwritten when the user taps a different row.
         */
        private String selected;

        /**
         * The list must be non-null, because convertView calls indexOf and size on it without a
         * check.
         */
        public static ChooseHookDialog newInstance(String type, ArrayList<String> list, String selected) {
            Bundle bundle = new Bundle();
            bundle.putString("type", type);
            bundle.putStringArrayList("list", list);
            bundle.putString("selected", selected);
            ChooseHookDialog dialog = new ChooseHookDialog();
            dialog.setArguments(bundle);
            return dialog;
        }

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            Bundle bundle = getArguments();
            if(bundle != null){
                type = bundle.getString("type");
                list = bundle.getStringArrayList("list");
                selected = bundle.getString("selected");
            }
        }

        @Override
        public int intLayoutId() {
            return R.layout.dialog_choose_hook;
        }

        /**
         * Shows the rows that exist, marks the current choice, and wires each row to report a new
         * choice. For example, with list ["A","B"] and selected "B", indexOf gives 1, so img2
         * shows and rows 1 and 2 become visible.
         */
        @Override
        public void convertView(final ViewHolder holder, final BaseNiceDialog dialog) {
            //根据type设置文案标题
            switch (type){
                // Only BASE_MODE and UPDATE_CHOOSE_TYPE set a title. Other keys keep the layout's
                // default title.
                case BASE_MODE:
                    ((TextView)holder.getView(R.id.title)).setText(R.string.pls_choose_rtk_mode);
                    break;
                case UPDATE_CHOOSE_TYPE:
                    ((TextView)holder.getView(R.id.title)).setText(R.string.pls_choose_update_type);
                    break;
            }
            //寻找已选中的索引
            final int index = list.indexOf(selected);
            //根据已选中的索引显示下标
            chooseSelected(holder,index);
            //根据list的长度设置item控件显隐，并设置文案
            for(int i=0;i<list.size();i++){
                // One branch per fixed row. The loop bound means rows beyond list.size() are never
                // touched, so their visibility stays as the layout defines it.
                if(i==0) {
                    holder.getView(R.id.layout1).setVisibility(View.VISIBLE);
                    holder.getView(R.id.layout1).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The row's own index is fixed here, because each listener is a
                            // separate anonymous class and cannot use the loop variable.
                            int temp = 0;//用于记录当前点击的索引
                            // Recomputes the selection index from the field rather than using the
                            // outer index, since selected may have changed after convertView ran.
                            int index = list.indexOf(selected);
                            if(index != temp) {
                                selected = list.get(temp);//设置已选中文案
                                // onChoose is called directly, so setChooseListener must be called
                                // before a row other than the current choice can be tapped.
                                mListener.onChoose(selected);//回调值
                                chooseSelected(holder, temp);//根据索引显示下标
                            }
                            // Closes the dialog in both cases. Tapping the already-selected row
                            // just closes it, with no callback.
                            dismiss();//隐藏
                        }
                    });
                    ((TextView)holder.getView(R.id.tv1)).setText(list.get(i));
                }
                if(i==1) {
                    holder.getView(R.id.layout2).setVisibility(View.VISIBLE);
                    holder.getView(R.id.layout2).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            int temp = 1;
                            int index = list.indexOf(selected);
                            if(index != temp) {
                                selected = list.get(temp);
                                mListener.onChoose(selected);
                                chooseSelected(holder, temp);
                            }
                            dismiss();
                        }
                    });
                    ((TextView)holder.getView(R.id.tv2)).setText(list.get(i));
                }
                if(i==2) {
                    holder.getView(R.id.layout3).setVisibility(View.VISIBLE);
                    holder.getView(R.id.layout3).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            int temp = 2;
                            int index = list.indexOf(selected);
                            if(index != temp) {
                                selected = list.get(temp);
                                mListener.onChoose(selected);
                                chooseSelected(holder, temp);
                            }
                            dismiss();
                        }
                    });
                    ((TextView)holder.getView(R.id.tv3)).setText(list.get(i));
                }
            }
        }

        /**
         * 根据已选中的索引显示下标
         * @param holder
         * @param index
         */
        public void chooseSelected(ViewHolder holder,int index){
            // Shows exactly one check icon for indices 0 to 2. Any other value, such as the -1
            // that indexOf returns when selected is null or not in the list, matches no case and
            // leaves all three icons as they were.
            switch (index){
                case 0:
                    holder.getView(R.id.img1).setVisibility(View.VISIBLE);
                    holder.getView(R.id.img2).setVisibility(View.GONE);
                    holder.getView(R.id.img3).setVisibility(View.GONE);
                    break;
                case 1:
                    holder.getView(R.id.img1).setVisibility(View.GONE);
                    holder.getView(R.id.img2).setVisibility(View.VISIBLE);
                    holder.getView(R.id.img3).setVisibility(View.GONE);
                    break;
                case 2:
                    holder.getView(R.id.img1).setVisibility(View.GONE);
                    holder.getView(R.id.img2).setVisibility(View.GONE);
                    holder.getView(R.id.img3).setVisibility(View.VISIBLE);
                    break;
            }
        }

        /**
         * Receives the newly chosen text. It is invoked only when the tapped row differs from the
         * current choice.
         */
        private OnChooseListener mListener;

        public void setChooseListener(OnChooseListener listener){
            mListener = listener;
        }

        public interface OnChooseListener{
            void onChoose(String choice);
        }
    }

    /**
     * 警告
     */
    public static class WarningDialog extends BaseNiceDialog {
        /**
         * Warning key. Several keys here also exist in ConfirmDialog with different wording, for
         * example UPDATE.
         */
        private String type;
        public static WarningDialog newInstance(String type) {
            Bundle bundle = new Bundle();
            bundle.putString("type", type);
            WarningDialog dialog = new WarningDialog();
            dialog.setArguments(bundle);
            return dialog;
        }

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            Bundle bundle = getArguments();
            if(bundle != null){
                type = bundle.getString("type");
            }
        }

        @Override
        public int intLayoutId() {
            return R.layout.dialog_warning;
        }

        /**
         * Sets the texts for the key and wires the single confirm button. There is no cancel
         * handling in this dialog, so confirm or a dismissal from outside are the ways it closes.
         */
        @Override
        public void convertView(final ViewHolder holder, final BaseNiceDialog dialog) {
            //根据type设置文案
            switch (type){
                // Same key as in ConfirmDialog, but here it gets a warning title and one button,
                // while ConfirmDialog shows it with a hint title and two buttons.
                case UPDATE:
                    holder.setText(R.id.title,R.string.warning);
                    holder.setText(R.id.content,R.string.have_paid_success);
                    break;
                case UPDATE_MODULE_UPATEING_BACK:
                    holder.setText(R.id.title,R.string.hint);
                    holder.setText(R.id.content,R.string.updating_do_not_quit);
                    break;
                case TIREN_OFFLINE:
                    holder.setText(R.id.title,R.string.kickout_notify);
                    holder.setText(R.id.content,R.string.kickout_content);
                    break;
                // CONFIGURE_ENABLE and CONFIGURE_STEER_ENABLE show identical title and content.
                case CONFIGURE_ENABLE:
                    holder.setText(R.id.title,R.string.hint);
                    holder.setText(R.id.content,R.string.close_lock_at_left_bottom);
                    break;
                case CONFIGURE_STEER_ENABLE:
                    holder.setText(R.id.title,R.string.hint);
                    holder.setText(R.id.content,R.string.close_lock_at_left_bottom);
                    break;
                case CONFIGURE_MAG_ADJUST:
                    holder.setText(R.id.title,R.string.hint);
                    holder.setText(R.id.content,R.string.do_not_quit_util_jiaoci_success);
                    break;
                case CONFIGURE_SENSOR_ENABLE:
                    holder.setText(R.id.title,R.string.hint);
                    holder.setText(R.id.content,R.string.close_chuanganqi_lock_left_bottom);
                    break;
                case CONFIGURE_SENSOR_ENABLE_ADJUST:
                    holder.setText(R.id.title,R.string.hint);
                    holder.setText(R.id.content,R.string.open_chuanganqi_lock_left_bottom);
                    break;
                // Reveals the record link only for this key. Paint.setFlags replaces all paint
                // flags, so ANTI_ALIAS_FLAG is ORed in alongside the underline to keep the text
                // smoothed.
                case UPDATE_MODULE_SUCCESS:
                    holder.setText(R.id.title,R.string.hint);
                    ((TextView)holder.getView(R.id.record)).setVisibility(View.VISIBLE);
                    ((TextView)holder.getView(R.id.record)).getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);
                    holder.getView(R.id.record).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The detail link works only if setUpdateSuccessFailedListener was
                            // called. Otherwise tapping it does nothing and the dialog stays open.
                            if(mUpdateSuccessFailedListener!=null){
                                mUpdateSuccessFailedListener.onShowDetail();
                            }
                        }
                    });
                    holder.setText(R.id.content,R.string.fireware_update_success);
                    break;
                case CONFIGURE_HAS_LOCK:
                    holder.setText(R.id.title,R.string.warning);
                    holder.setText(R.id.content,R.string.uav_unlocked_no_configure);
                    break;
                // Besides its text, this key recolours the content red and relabels the confirm
                // button, so the confirm tap means interrupting the firmware update.
                case UPDATE_BREAK_ENGIRE:
                    holder.setText(R.id.title,R.string.warning);
                    holder.setTextColor(R.id.content,R.color.red_remote);
                    holder.setText(R.id.content,R.string.break_engire);
                    holder.setText(R.id.confirm_tv,R.string.confirm_break_engire);
                    break;
            }
            //水波纹确定
            ((RippleView)holder.getView(R.id.confirm)).setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
                // Calls onConfirm if set, then dismisses whether or not a listener exists.
                @Override
                public void onComplete(RippleView rippleView) {
                    if(mListener!=null){
                        mListener.onConfirm();
                    }
                    dialog.dismiss();
                }

                @Override
                public void onLongClick(RippleView rippleView) {

                }
            });
        }

        private OnConfirmListener mListener;

        public void setConfirmListener(OnConfirmListener listener){
            mListener = listener;
        }

        public interface OnConfirmListener{
            void onConfirm();
        }

        /**
         * Typed with ConfirmDialog's interface, so one implementation can serve both the success
         * warning here and the failure prompt in ConfirmDialog.
         */
        private ConfirmDialog.OnUpdateSuccessFailedListener mUpdateSuccessFailedListener;

        public void setUpdateSuccessFailedListener(ConfirmDialog.OnUpdateSuccessFailedListener listener){
            mUpdateSuccessFailedListener = listener;
        }
    }

    /**
     * 确认提示对话框
     */
    public static class ConfirmDialog extends BaseNiceDialog {
        /**
         * Confirm key. It is also read in onDismiss, so it must be non-null for the whole life of
         * the dialog.
         */
        private String type;
        /**
         * The full arguments bundle is kept so convertView and the confirm handler can read extra
         * keys such as "phone" besides the type.
         */
        private Bundle bundle;

        /**
         * Use for keys that need no extra data. MAIN_PHONE needs the Bundle overload so the bundle
         * can carry a "phone" entry.
         */
        public static ConfirmDialog newInstance(String type) {
            Bundle bundle = new Bundle();
            bundle.putString("type", type);
            ConfirmDialog dialog = new ConfirmDialog();
            dialog.setArguments(bundle);
            return dialog;
        }

        /**
         * The caller's bundle must contain a "type" key. Without it, type is null and the switches
         * in convertView and onDismiss throw.
         */
        public static ConfirmDialog newInstance(Bundle bundle) {
            ConfirmDialog dialog = new ConfirmDialog();
            dialog.setArguments(bundle);
            return dialog;
        }

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            Bundle bundle = getArguments();
            if(bundle != null){
                this.bundle = bundle;
                type = bundle.getString("type");
            }
        }

        /**
         * For WORK_BREAK_START, every dismissal that reaches this method reports onCancel to the
         * break listener, so that listener must tolerate onCancel arriving in addition to a button
         * callback. super.onDismiss runs last so the base handling still happens.
         */
        @Override
        public void onDismiss(DialogInterface dialog) {
            switch (type){
                case WORK_BREAK_START:
                    if(mBreakConfirmListener!=null){
                        mBreakConfirmListener.onCancel();
                    }
                    break;
            }
            super.onDismiss(dialog);
        }

        @Override
        public int intLayoutId() {
            return R.layout.dialog_confirm;
        }

        @Override
        public void convertView(final ViewHolder holder, final BaseNiceDialog dialog) {
            //根据type设置文案
            switch (type){
                case UPDATE:
                    holder.setText(R.id.title,R.string.hint);
                    holder.setText(R.id.content,R.string.have_paid_success);
                    break;
                case CLEAR_ALL_MSG:
                    holder.setText(R.id.title,R.string.hint);
                    holder.setText(R.id.content,R.string.clear_all_msg);
                    break;
                case DRAW_SAVE_LAND:
                    holder.setText(R.id.title,R.string.hint);
                    holder.setText(R.id.content,R.string.confirm_save_land);
                    break;
                case DRAW_CANCEL_LAND:
                    holder.setText(R.id.title,R.string.hint);
                    holder.setText(R.id.content,R.string.cancel_draw_land);
                    break;
                case DRAW_CANCEL_EDIT_LAND:
                    holder.setText(R.id.title,R.string.hint);
                    holder.setText(R.id.content,R.string.cancel_edit_land);
                    break;
                case WORK_SAVE_MISSION:
                    holder.setText(R.id.title,R.string.hint);
                    holder.setText(R.id.content,R.string.confirm_create_mission);
                    break;
                case WORK_CANCEL_MISSION:
                    holder.setText(R.id.title,R.string.hint);
                    holder.setText(R.id.content,R.string.cancel_create_mission);
                    break;
                // The content shows the caller-supplied phone string from the bundle. The same key
                // is read again when confirm is tapped.
                case MAIN_PHONE:
                    holder.setText(R.id.title,R.string.call);
                    if(bundle!=null){
                        String phone = bundle.getString("phone");
                        holder.setText(R.id.content,phone);
                    }
                    break;
                case WORK_START_BREAK_LINE:
                    holder.setText(R.id.title,R.string.hint);
                    holder.setText(R.id.content,R.string.choose_break_point);
                    break;
                // Like the success case in WarningDialog, it underlines the record link by
                // replacing the paint flags with underline plus anti-alias, and routes taps to the
                // optional detail listener.
                case UPDATE_MODULE_FAILED:
                    holder.setText(R.id.title,R.string.hint);
                    ((TextView)holder.getView(R.id.record)).setVisibility(View.VISIBLE);
                    ((TextView)holder.getView(R.id.record)).getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);
                    holder.getView(R.id.record).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(mUpdateSuccessFailedListener!=null){
                                mUpdateSuccessFailedListener.onShowDetail();
                            }
                        }
                    });
                    holder.setText(R.id.content,R.string.fireware_update_error);
                    break;
                case WORK_OBST_ENABLE:
                    holder.setText(R.id.title,R.string.hint);
                    holder.setText(R.id.content,R.string.confirm_open_obst);
                    break;
                case WORK_OBST_UNABLE:
                    holder.setText(R.id.title,R.string.hint);
                    holder.setText(R.id.content,R.string.confirm_close_obst);
                    break;
                case WORK_CONFIRM_HOME:
                    holder.setText(R.id.title,R.string.hint);
                    holder.setText(R.id.content,R.string.ready_to_return);
                    break;
                case WORK_CONFIRM_LAND:
                    holder.setText(R.id.title,R.string.hint);
                    holder.setText(R.id.content,R.string.ready_force_landing);
                    break;
                case WORK_CONFIRM_PAUSE:
                    holder.setText(R.id.title,R.string.hint);
                    holder.setText(R.id.content,R.string.ready_to_pause);
                    break;
                case WORK_CONFIRM_START:
                    holder.setText(R.id.title,R.string.hint);
                    holder.setText(R.id.content,R.string.ready_to_continue);
                    break;
                // The cancel label is changed to start-from-beginning because, for a break
                // listener, the cancel button calls onStartBegin instead of cancelling.
                case WORK_BREAK_START:
                    holder.setText(R.id.title,R.string.hint);
                    holder.setText(R.id.content,R.string.ready_to_restart_from_breakpoint);
                    ((TextView)holder.getView(R.id.cancel_tv)).setText(R.string.begin_from_start);
                    break;
                case WORK_START_LINE:
                    holder.setText(R.id.title,R.string.hint);
                    holder.setText(R.id.content,R.string.confirm_start_line);
                    break;
                case WORK_START_FLIGHTS:
                    holder.setText(R.id.title,R.string.hint);
                    holder.setText(R.id.content,R.string.confirm_start_flights);
                    break;
                // Shows the same message as WORK_BREAK_START but keeps the default cancel label,
                // and onDismiss does not report onCancel for this key.
                case WORK_START_BREAK_WORK:
                    holder.setText(R.id.title,R.string.hint);
                    holder.setText(R.id.content,R.string.ready_to_restart_from_breakpoint);
                    break;
                case UPDATE_MODULE_GUIDE1:
                    holder.setText(R.id.title,R.string.update_uav_hint);
                    holder.setText(R.id.content,R.string.ready_to_update_firmware_newest_version);
                    break;
                case RTK_ACTIVE_QIANXUN:
                    holder.setText(R.id.title,R.string.hint);
                    holder.setText(R.id.content,R.string.activate_qianxun);
                    break;
                case DISSOLUTION_TEAM:
                    holder.setText(R.id.title,R.string.warning);
                    holder.setText(R.id.content,R.string.ready_to_dismiss_zhibaodui);
                    break;

                case LEAVE_TEAM:
                    holder.setText(R.id.title,R.string.warning);
                    holder.setText(R.id.content,R.string.ready_to_leave_zhibaodui);
                    break;
                case REMOVE_MEMBER:
                    holder.setText(R.id.title,R.string.warning);
                    holder.setText(R.id.content,R.string.ready_to_remove_crew);
                    break;
                case REMOVE_AIRCRAFT:
                    holder.setText(R.id.title,R.string.warning);
                    holder.setText(R.id.content,R.string.ready_to_remove_zhibaoji);
                    break;
                case CONFIGURE_COMPANY_PARAMS:
                    holder.setText(R.id.title,R.string.is_enter);
                    holder.setText(R.id.content,R.string.use_this_under_professional_person);
                    break;
                case CONFIGURE_UPDATE_COMPANY_PARAMS:
                    holder.setText(R.id.title,R.string.warning);
                    holder.setText(R.id.content,R.string.danger_to_use_this_function);
                    break;
                case CONFIGURE_MOTOR_TEST:
                    holder.setText(R.id.title,R.string.warning);
                    holder.setText(R.id.content,R.string.ready_to_start_testing_engine);
                    break;
                case CONFIGURE_ESC_ADJUST:
                    holder.setText(R.id.title,R.string.warning);
                    holder.setText(R.id.content,R.string.ready_tostart_correct_diantiao);
                    break;
                case DRAW_OFF_EFY_BASE_RTCM:
                    holder.setText(R.id.title,R.string.hint);
                    holder.setText(R.id.content,R.string.off_efy_base_rtcm);
                    break;

                case SWITCH_TEAM:
                    holder.setText(R.id.title,R.string.warning);
                    holder.setText(R.id.content,R.string.again_choice_team);
                    break;

                case ADD_MEMBER:
                    holder.setText(R.id.title,R.string.hint);
                    holder.setText(R.id.content,R.string.add_personnel);
                    break;
                case ADD_AIRCRAFT:
                    holder.setText(R.id.title,R.string.hint);
                    holder.setText(R.id.content,R.string.add_aircraft);
                    break;
                case MAINTAINING:
                    holder.setText(R.id.title,R.string.hint);
                    holder.setText(R.id.content,R.string.reset_maintainess_time);
                    break;
                case WORK_MORE_START_WATER_TEST:
                    holder.setText(R.id.title,R.string.hint);
                    holder.setText(R.id.content,R.string.confirm_start_water_test);
                    break;
                case WORK_DELETE_TASK:
                    holder.setText(R.id.title,R.string.warning);
                    holder.setText(R.id.content,R.string.warning_delete_task);
                    break;
                case WORK_CANCEL_TASK:
                    holder.setText(R.id.title,R.string.warning);
                    holder.setText(R.id.content,R.string.warning_cancel_task);
                    break;
                case IF_SWITCH_TEAM:
                    holder.setText(R.id.title,R.string.hint);
                    holder.setText(R.id.content,R.string.if_switch_team);
                    break;
                case SWITCH_CURRENT_TEAM:
                    holder.setText(R.id.title,R.string.hint);
                    holder.setText(R.id.content,R.string.switch_current_team);
                    break;
                case UPDATE_RETRY:
                    holder.setText(R.id.title,R.string.hint);
                    holder.setText(R.id.content,R.string.confirm_reboot);
                    break;
            }
            //监听确定按钮，若有其他字段会做其他回调
            ((RippleView)holder.getView(R.id.confirm)).setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
                // Only the first listener found in the order general, phone, break gets called.
                // For example, with both phone and break listeners set and no general one, confirm
                // calls onPhoneConfirm only.
                @Override
                public void onComplete(RippleView rippleView) {
                    if(mListener!=null){
                        mListener.onConfirm();
                    }else if(mPhoneConfirmListener!=null && bundle!=null){
                        String phone = bundle.getString("phone");
                        mPhoneConfirmListener.onPhoneConfirm(phone);
                    }else if(mBreakConfirmListener!=null){
                        mBreakConfirmListener.onBreakBegin();
                    }
                    dialog.dismiss();
                }

                @Override
                public void onLongClick(RippleView rippleView) {

                }
            });
            //监听取消按钮，有其他字段会做其他回调
            ((RippleView)holder.getView(R.id.cancel)).setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
                // Uses the same priority order as confirm. Unlike the confirm chain, the phone
                // branch here does not require the bundle, and the break branch reports
                // onStartBegin, meaning start over.
                @Override
                public void onComplete(RippleView rippleView) {
                    if(mListener!=null){
                        mListener.onCancel();
                    }else if(mPhoneConfirmListener!=null){
                        mPhoneConfirmListener.onCancel();
                    }else if(mBreakConfirmListener!=null){
                        mBreakConfirmListener.onStartBegin();
                    }
                    dialog.dismiss();
                }

                @Override
                public void onLongClick(RippleView rippleView) {
                }
            });
        }

        /**
         * The general two-button listener. When set, it takes precedence over the phone and break
         * listeners for both buttons.
         */
        private OnConfirmListener mListener;

        public void setConfirmListener(OnConfirmListener listener){
            mListener = listener;
        }

        public interface OnConfirmListener{
            void onConfirm();
            void onCancel();
        }

        /**
         * Receives the bundle's "phone" value on confirm and onCancel on cancel, but only when no
         * general listener is set.
         */
        private OnPhoneConfirmListener mPhoneConfirmListener;

        public void setPhoneConfirmListener(OnPhoneConfirmListener listener){
            mPhoneConfirmListener = listener;
        }

        public interface OnPhoneConfirmListener{
            void onPhoneConfirm(String phone);
            void onCancel();
        }

        private OnBreakConfirmListener mBreakConfirmListener;

        public void setBreakConfirmListener(OnBreakConfirmListener listener){
            mBreakConfirmListener = listener;
        }

        /**
         * onBreakBegin comes from confirm, onStartBegin comes from the cancel button, and onCancel
         * comes from onDismiss for WORK_BREAK_START. All three are skipped for the buttons if a
         * general or phone listener is set first.
         */
        public interface OnBreakConfirmListener{
            void onBreakBegin();
            void onStartBegin();
            void onCancel();
        }

        /**
         * Used only by the UPDATE_MODULE_FAILED record link. The null check there makes it
         * optional.
         */
        private OnUpdateSuccessFailedListener mUpdateSuccessFailedListener;
        public void setUpdateSuccessFailedListener(OnUpdateSuccessFailedListener listener){
            mUpdateSuccessFailedListener = listener;
        }
        public interface OnUpdateSuccessFailedListener{
            void onShowDetail();
        }
    }
}
