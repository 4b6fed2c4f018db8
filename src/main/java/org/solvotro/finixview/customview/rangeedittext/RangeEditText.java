/*
 * An EditText that accepts only numeric text inside an integer or decimal range read from XML
 * attributes. initAttr parses the bounds, decides whether they can be used, and classifies the
 * range as positive, negative or both. stringFilter uses that class to choose a regular expression
 * and a range check. A TextWatcher sends every edit through stringFilter and either rolls the text
 * back or keeps it. correctToError and errorToCorrect switch the text colour and the
 * editTextCorrect flag, and tell an optional EditTextErrWatcher when the state flips; decimal
 * input is also cut to a set number of fraction digits.
 */
package org.solvotro.finixview.customview.rangeedittext;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import org.solvotro.finixview.R;

public class RangeEditText extends EditText {
    public static final int RANGE_TYPE_INTEGER = 1;//integer
    public static final int RANGE_TYPE_FLOAT = 2;    //float

    public static final int POSITIVE = 1;//positive range(0 to +∞)
    public static final int NEGATIVE = 2;//negative range(-∞ to 0)
    public static final int BOTH = 3;    //positive and negative range(-∞ to +∞)
    /**
     * Kept for the touch listener, which uses it to obtain the InputMethodManager.
     */
    private Context context;//上下文

    /**
     * Starts true, so the first failed check is reported to the watcher as a correct-to-error
     * change.
     */
    private boolean editTextCorrect = true;//判断EditText当前是否正确
    /**
     * Set to true only when both bounds parse for the chosen range type and min does not exceed
     * max. While it is false, stringFilter returns every string unchanged, and no colour or state
     * change happens.
     */
    private boolean parameterUsable = false; //判断EditText属性是否可用

    private int defaultTextColor; //EditText默认字体颜色
    //一些属性
    private int errorTextColor; //EditText输入错误的字体颜色
    /**
     * Stays -1 unless the attribute holds RANGE_TYPE_INTEGER or RANGE_TYPE_FLOAT; any other value
     * leaves parameterUsable false.
     */
    private int range_type = -1;//Range类型
    private String max_value; //最大值
    private String min_value; //最小值
    /**
     * -1 means fraction digits are not limited.
     */
    private int float_length = -1;//浮点数小数点位数
    /**
     * Stays BOTH when the range spans zero, for example min -5 and max 10.
     */
    private int type = BOTH;  //正负范围

    //错误监控对象
    private EditTextErrWatcher errWatcher;

    /**
     * Reads no attributes and attaches no listeners, so parameterUsable stays false and text is
     * neither filtered nor coloured.
     */
    public RangeEditText(Context context) {
        super(context);
        this.context = context;
    }

    public RangeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initAttr(context, attrs);
        initListener();
    }

    public RangeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initAttr(context, attrs);
        initListener();
    }

    @TargetApi(21)
    public RangeEditText(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        initAttr(context, attrs);
        initListener();
    }

    /**
     * 获取当前自定义属性是否可用
     *
     * @return 可用与不可用
     */
    public boolean isParameterUsable() {
        return parameterUsable;
    }

    /**
     * 获取当前自定义输入是否正确
     *
     * @return 正确与不正确
     */
    public boolean isEditTextCorrect() {
        return editTextCorrect;
    }

    /**
     * 设置错误回调监听
     *
     * @param errWatcher 错误回调监听
     */
    public void setErrWatcher(EditTextErrWatcher errWatcher) {
        this.errWatcher = errWatcher;
    }

    /**
     * EditText属性初始化
     *
     * @param context 初始化属性
     * @param attrs   属性配置文件
     */
    private void initAttr(Context context, AttributeSet attrs) {
        //获取属性
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.RangeEditText);
        //获取Range类型
        range_type = attributes.getInt(0, -1);
        //获取Range最大值
        max_value = attributes.getString(1);
        //获取Range最小值
        min_value = attributes.getString(2);
        //获取浮点数小数点位数
        float_length = attributes.getInt(3, -1);
        //获取默认字体颜色
        defaultTextColor = getCurrentTextColor();
        //获取错误字体颜色
        errorTextColor = attributes.getColor(4, defaultTextColor);
        //回收属性
        attributes.recycle();

        // The hint is built from the raw attribute strings, whether or not they later prove valid.
        setHint(min_value + " - " + max_value);

        //判断属性是否可用
        if (range_type == RANGE_TYPE_INTEGER) {
            // Any parse failure, including a missing attribute, ends in the empty catch and leaves
            // parameterUsable false.
            try {
                int max = Integer.valueOf(max_value);
                int min = Integer.valueOf(min_value);
                if (min > max) {
                    return;
                }
                //符合条件,可以初始化
                parameterUsable = true;
                // Examples: min 3 and max 20 give POSITIVE, min -20 and max -3 give NEGATIVE, and
                // min -5 and max 10 match no branch and keep BOTH. Both bounds zero also give
                // BOTH.
                if (max == 0 && min == 0) {
                    type = RangeEditText.BOTH;
                } else if (max <= 0) {
                    type = RangeEditText.NEGATIVE;
                } else if (min >= 0) {
                    type = RangeEditText.POSITIVE;
                }
            } catch (Exception e) {
            }

        } else if (range_type == RANGE_TYPE_FLOAT) {
            try {
                Double max = Double.valueOf(max_value);
                Double min = Double.valueOf(min_value);
                if (min > max) {
                    return;
                }
                //符合条件,可以初始化
                parameterUsable = true;
                // Same classification as the integer case, except that values within 1e-8 of zero
                // count as zero.
                if (max < 1e-8 && max > -1e-8 && min < 1e-8 && min > -1e-8) {
                    type = RangeEditText.BOTH;
                } else if (max <= 1e-8) {
                    type = RangeEditText.NEGATIVE;
                } else if (min >= -1e-8) {
                    type = RangeEditText.POSITIVE;
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * 初始化Listener
     */
    private void initListener() {
        //自定义点击事件,当输入框获得焦点,点击输入框,自动全选
        this.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //处理动作抬起时
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Acts only when the selection is a bare cursor. If the text is also empty, it
                    // just places the cursor at the end. Otherwise it sets the same text again,
                    // selects all of it and shows the keyboard.
                    if (RangeEditText.this.getSelectionEnd() - RangeEditText.this.getSelectionStart() == 0) {
                        if (RangeEditText.this.getSelectionEnd() - RangeEditText.this.getSelectionStart() == RangeEditText.this.getText().length()) {
                            RangeEditText.this.setSelection(RangeEditText.this.getText().length());
                        } else {
                            //普通字体字符串
                            RangeEditText.this.setNormalText(RangeEditText.this.getText().toString());
                            //全选输入框所有内容
                            RangeEditText.this.selectAll();
                            // The keyboard is shown in both branches; an unfocused view first
                            // requests focus, because showSoftInput acts on the focused view.
                            if (RangeEditText.this.isFocused()) {
                                //获取系统输入服务
                                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                                //显示软键盘
                                imm.showSoftInput(v, InputMethodManager.SHOW_FORCED);
                            } else {
                                //给输入框获取焦点并显示软键盘
                                RangeEditText.this.requestFocus();
                                //获取系统输入服务
                                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                                //显示软键盘
                                imm.showSoftInput(v, InputMethodManager.SHOW_FORCED);
                            }
                        }
                    }
                }
                // Returning false lets EditText go on with its own touch handling after this
                // listener.
                return false;
            }
        });
        //焦点状态监听
        this.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                //失去焦点时将光标移到文本末尾
                if (!hasFocus) {
                    // Collapsing the selection to the end on focus loss also clears any select-all
                    // left by the touch handler.
                    RangeEditText.this.setSelection(RangeEditText.this.getText().length());
                }
            }
        });
        //内容变化监控
        this.addTextChangedListener(new TextWatcher() {
            // Text before the current edit, used to roll back a rejected change.
            String beforeTmp;
            // Cleared while this watcher writes text itself, so the nested beforeTextChanged call
            // does not overwrite beforeTmp with the rejected text.
            boolean flag = true;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (flag)
                    beforeTmp = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // stringFilter returns the string unchanged to accept it (possibly marked as an
                // error) or "" to reject it; an empty input maps to itself and is kept.
                String str = stringFilter(s.toString());
                // Example with integer range 10 to 99: typing "5" is kept in the error colour,
                // since more digits can reach the range. Going from "50" to "500" is rejected, and
                // the text returns to "50".
                if (!s.toString().equals(str)) {
                    //当输入字符不匹配时,不输出字符
                    flag = false;
                    // Writing the old text fires the watcher again; that nested pass filters
                    // beforeTmp and so restores its colour and state.
                    setNormalText(beforeTmp);
                    setSelection(beforeTmp.length());
                    flag = true;
                } else {
                    // split drops trailing empty parts, so "3." yields one part and is left alone.
                    String[] tmp = s.toString().split("\\.");
                    String buf;
                    if (tmp.length == 2 && float_length != -1 && tmp[1].length() > float_length) {
                        // Example with float_length 2: "3.14159" becomes "3.14", and the cursor
                        // moves to its end.
                        buf = tmp[0] + "." + tmp[1].subSequence(0, float_length);
                        flag = false;
                        setNormalText(buf);
                        setSelection(buf.length());
                        beforeTmp = buf;
                        flag = true;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //设置键盘属性事件
        this.setImeOptions(EditorInfo.IME_ACTION_DONE);
    }


    /**
     * Calls the inherited setText directly, bypassing the public setText(String) overload and its
     * extra filter pass; the TextWatcher still fires.
     */
    private void setNormalText(String buf) {
        super.setText(buf);
    }

    /**
     * 判断输入的字符串是否符合规范
     *
     * @param str 输入的字符串
     * @return 返回符合规范的字符串
     * @throws PatternSyntaxException 表达式无法解析
     */
    private String stringFilter(String str) throws PatternSyntaxException {
        //判断EditText属性是否可用
        if (parameterUsable) {
            //根据配置信息选择正则表达式
            String regEx = getRegExt(range_type, type);

            //暂存可匹配字符串
            String hex;
            //正则表达式
            Pattern p = Pattern.compile(regEx);
            //根据正则匹配字符串,暂时存储可匹配字符串,其余部分抛弃
            Matcher m = p.matcher(str);
            // A string that does not match is rejected unless it is empty; the empty string is
            // kept but flagged as an error.
            if (m.matches()) {
                // Parse failures come from partial entries the regex allows, such as a lone "-",
                // and from integers beyond int range; both are kept and marked as errors.
                if (range_type == RANGE_TYPE_INTEGER) {
                    try {
                        int current = Integer.valueOf(str);


                        // With bounds on both sides of zero, any out-of-range value is rejected
                        // outright.
                        if (type == RangeEditText.BOTH) {
                            if (current > Integer.valueOf(max_value) ||
                                    current < Integer.valueOf(min_value)) {
                                hex = errorToCorrect("");
                            } else {
                                hex = errorToCorrect(str);
                            }
                        } else if (type == RangeEditText.POSITIVE) {
                            // In a positive range, typing more digits cannot undo exceeding max,
                            // so that value is rejected. A value below min is kept as an error,
                            // because appending digits can still reach the range.
                            if (current > Integer.valueOf(max_value)) {
                                hex = errorToCorrect("");
                            } else if (current < Integer.valueOf(min_value)) {
                                hex = correctToError(str);
                            } else {
                                hex = errorToCorrect(str);
                            }
                        } else if (type == RangeEditText.NEGATIVE) {
                            // The negative case reverses this. Below min is rejected, while above
                            // max, such as "-1" with max -10, is kept as an error until more
                            // digits are typed.
                            if (current < Integer.valueOf(min_value)) {
                                hex = errorToCorrect("");
                            } else if (current > Integer.valueOf(max_value)) {
                                hex = correctToError(str);
                            } else {
                                hex = errorToCorrect(str);
                            }
                        } else {
                            hex = "";
                        }
                    } catch (Exception e) {
                        hex = correctToError(str);
                    }
                } else if (range_type == RANGE_TYPE_FLOAT) {
                    try {
                        // Applies the same three rules. Double.valueOf accepts regex-allowed
                        // partials such as "12." or "0.", but throws on a lone "-".
                        double current = Double.valueOf(str);

                        if (type == RangeEditText.BOTH) {
                            if (current > Double.valueOf(max_value) ||
                                    current < Double.valueOf(min_value)) {
                                hex = errorToCorrect("");
                            } else {
                                hex = errorToCorrect(str);
                            }
                        } else if (type == RangeEditText.POSITIVE) {
                            if (current > Double.valueOf(max_value)) {
                                hex = errorToCorrect("");
                            } else if (current < Double.valueOf(min_value)) {
                                hex = correctToError(str);
                            } else {
                                hex = errorToCorrect(str);
                            }
                        } else if (type == RangeEditText.NEGATIVE) {
                            if (current < Double.valueOf(min_value)) {
                                hex = errorToCorrect("");
                            } else if (current > Double.valueOf(max_value)) {
                                hex = correctToError(str);
                            } else {
                                hex = errorToCorrect(str);
                            }
                        } else {
                            hex = "";
                        }
                    } catch (Exception e) {
                        hex = correctToError(str);
                    }
                } else {
                    hex = "";
                }
            } else if (str.equals("")) {
                hex = correctToError(str);
            } else {
                hex = "";
            }
            return hex;
        } else {
            return str;
        }
    }

    /**
     * Overloads TextView.setText rather than overriding it, so only callers passing a String reach
     * it. The first stringFilter call updates colour, state and watcher for data. super.setText
     * then fires the TextWatcher, which filters again and puts the previous text back if data is
     * rejected.
     */
    public void setText(String data) {
        stringFilter(data);
        super.setText(data);
    }

    /**
     * 设置当前状态为非法状态
     *
     * @param str 状态
     * @return 返回str
     */
    private String correctToError(String str) {
        // The color is applied every time. The state changes only on a correct-to-error
        // transition, with or without a watcher; the watcher, while one is set, hears of it then.
        setTextColor(errorTextColor);
        if (editTextCorrect) {
            editTextCorrect = false;
            if (errWatcher != null) errWatcher.onEditTextCorrectToErr(str);
        }
        return str;
    }

    /**
     * 设置当前状态为合法状态
     *
     * @param str 状态
     * @return 返回str
     */
    private String errorToCorrect(String str) {
        // The default colour is restored on every call, but the state flag and watcher change only
        // on an error-to-correct transition.
        setTextColor(defaultTextColor);
        if (!editTextCorrect) {
            editTextCorrect = true;
            if (errWatcher != null) errWatcher.onEditTextErrToCorrect(str);
        }
        return str;
    }

    /**
     * 获取正则表达式
     *
     * @param range_type range类型
     * @param type       positive or negative
     * @return 正则表达式
     */
    private String getRegExt(int range_type, int type) {
        // Unknown combinations return "", but stringFilter calls this only with a usable range
        // type, and type is always one of the three constants.
        String res = "";
        if (range_type == RANGE_TYPE_INTEGER) {
            switch (type) {
                case RangeEditText.POSITIVE:
                    // The integer patterns allow partial input. POSITIVE takes one digit or a
                    // number with no leading zero. NEGATIVE takes "0", a lone "-", or "-" followed
                    // by a non-zero digit and more digits. BOTH combines these, so "07" and "-0"
                    // never match.
                    res = "([0-9])|([1-9][0-9]*)";
                    break;
                case RangeEditText.NEGATIVE:
                    res = "([0-])|(-[1-9][0-9]*)";
                    break;
                case RangeEditText.BOTH:
                    res = "([1-9][0-9]*)|([0-9-])|(-[1-9][0-9]*)";
                    break;
                default:
                    break;
            }
        } else if (range_type == RANGE_TYPE_FLOAT) {
            switch (type) {
                case RangeEditText.POSITIVE:
                    // The decimal patterns allow a trailing dot and any number of fraction digits
                    // while typing, such as "12." or "0.", but not leading zeros like "01".
                    // NEGATIVE requires a leading "-", and BOTH makes it optional.
                    res = "([0-9])|(0\\.[0-9]*)|([1-9][0-9]*)|([1-9][0-9]*\\.[0-9]*)";
                    break;
                case RangeEditText.NEGATIVE:
                    res = "(-)|(-[0-9])|(-0\\.[0-9]*)|(-[1-9][0-9]*)|(-[1-9][0-9]*\\.[0-9]*)";
                    break;
                case RangeEditText.BOTH:
                    res = "(-)|(-?[0-9])|(-?0\\.[0-9]*)|(-?[1-9][0-9]*)|(-?[1-9][0-9]*\\.[0-9]*)";
                    break;
                default:
                    break;
            }
        }
        return res;
    }

    /**
     * 错误回调接口
     */
    public interface EditTextErrWatcher {
        /**
         * Receives the accepted string, or "" when the transition comes from rejecting an
         * out-of-range value.
         */
        void onEditTextErrToCorrect(String str);

        /**
         * Receives the kept string that failed the check, which is "" when the field is emptied.
         */
        void onEditTextCorrectToErr(String str);
    }
}
