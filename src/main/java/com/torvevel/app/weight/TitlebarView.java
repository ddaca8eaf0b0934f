/*
 * Title bar built from an inflated layout with a left area (icon and text), a centred title and a
 * right area (icon and text). The constructor first applies fixed defaults, then overrides them
 * with any TitlebarView attributes set in XML, and finally wires the left and right areas to the
 * onViewClick listener. Setters let callers change texts, sizes and icons later; most of them skip
 * null or empty input rather than clearing the view.
 */
package com.torvevel.app.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvevel.app.R;

public class TitlebarView extends RelativeLayout {

    private TextView tv_left;
    private TextView tv_title;
    private TextView tv_right;
    private ImageView iv_left;
    private ImageView iv_right;
    private LinearLayout layout_left, layout_right;

    private onViewClick mClick;

    public TitlebarView(Context context) {
        this(context, null);
    }

    public TitlebarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors chain here, so every instance inflates the layout and reads its
     * attributes.
     */
    public TitlebarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflates with this as the root, so the child views exist before initView looks them up.
        LayoutInflater.from(context).inflate(R.layout.app_title_view, this);
        initView();
        initData();
        // Defaults from initData are set first, so only attributes present in XML override them;
        // getIndexCount visits just those attributes.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.TitlebarView, defStyleAttr, 0);
        int count = array.getIndexCount();
        for (int i = 0; i < count; i++) {
            int attr = array.getIndex(i);
            switch (attr) {
                // Case labels are positions in the TitlebarView styleable array: 0-3 style the
                // title, 4-6 the left area and 7-9 the right area.
                case 0:
                    boolean is_bold = array.getBoolean(attr, false);
                    tv_title.setTypeface(is_bold ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL));
                    break;
                case 1:
                    tv_title.setTextColor(array.getColor(attr, Color.BLACK));
                    break;
                case 2:
                    // The size attribute is read as an integer and applied in sp; for example, 16
                    // gives 16sp.
                    tv_title.setTextSize(TypedValue.COMPLEX_UNIT_SP,array.getInteger(attr, 0));
                    break;
                case 3:
                    tv_title.setText(array.getString(attr));
                    break;

                case 4:
                    iv_left.setImageResource(array.getResourceId(attr,0));
                    break;
                case 5:
                    tv_left.setText(array.getString(attr));
                    break;
                case 6:
                    tv_left.setTextColor(array.getColor(attr, Color.BLACK));
                    break;

                case 7:
                    iv_right.setImageResource(array.getResourceId(attr,0));
                    break;
                case 8:
                    tv_right.setText(array.getString(attr));
                    break;
                case 9:
                    tv_right.setTextColor(array.getColor(attr, Color.BLACK));
                    break;

                default:
            }
        }
        array.recycle();

        // mClick is called without a null check, so setOnViewClick must have been called before
        // either area is tapped.
        layout_left.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mClick.leftClick();
            }
        });
        layout_right.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mClick.rightClick();
            }
        });
    }

    private void initView() {
        tv_left = (TextView) findViewById(R.id.tv_left);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_right = (TextView) findViewById(R.id.tv_right);
        iv_left = (ImageView) findViewById(R.id.iv_left);
        iv_right = (ImageView) findViewById(R.id.iv_right);
        layout_left = (LinearLayout) findViewById(R.id.layout_left);
        layout_right = (LinearLayout) findViewById(R.id.layout_right);
    }

    /**
     * Baseline look: an 18sp bold white title, white left text and a left arrow icon.
     */
    private void initData() {
        tv_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        tv_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tv_title.setTextColor(getResources().getColor(R.color.white));
        tv_left.setTextColor(getResources().getColor(R.color.white));
        iv_left.setImageResource(R.mipmap.ic_left_arrow);
    }

    public void setOnViewClick(onViewClick click) {
        mClick = click;
    }

    /**
     * Null or empty titles are ignored, so the current title stays.
     */
    public void setTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            tv_title.setText(title);
        }
    }

    public void setLeftText(String string) {
        if (!TextUtils.isEmpty(string)) {
            tv_left.setText(string);
        }
    }

    /**
     * Unlike setTitle and setLeftText, an empty string is applied and clears the right text; only
     * null is ignored.
     */
    public void setRightText(String string) {
        if (string != null) {
            tv_right.setText(string);
        }
    }
    /**
     * Returns an empty string when the right text view was not found.
     */
    public String getRightText() {
        if (tv_right != null) {
            return tv_right.getText().toString();
        }
        return "";
    }
    public TextView getCenterTextView(){
        if(tv_title!=null){
            return tv_title;
        }
        return null;
    }

    public void setTitleSize(int size) {
        if (tv_title != null) {
            tv_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        }
    }

    public void setLeftTextSize(int size) {
        if (tv_left != null) {
            tv_left.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        }
    }

    public void setRightTextSize(int size) {
        if (tv_right != null) {
            tv_right.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        }
    }

    public void setLeftDrawable(int drawableID) {
        if (iv_left != null) {
            iv_left.setImageResource(drawableID);
        }
    }

    /**
     * A resource id of 0 is ignored and keeps the current icon; setLeftDrawable has no such check.
     */
    public void setRightDrawable(int drawableID) {
        if (drawableID == 0) return;
        if (iv_right != null) {
            iv_right.setImageResource(drawableID);
        }
    }

    /**
     * Rotation is in degrees and stays on the view for later setRightDrawable calls.
     */
    public void setRightDrawable(int drawableID,int rotation) {
        if (drawableID == 0) return;
        if (iv_right != null) {
            iv_right.setRotation(rotation);
            iv_right.setImageResource(drawableID);
        }
    }

    /**
     * Callback for taps on the left and right areas.
     */
    public interface onViewClick {
        void leftClick();

        void rightClick();
    }
}
