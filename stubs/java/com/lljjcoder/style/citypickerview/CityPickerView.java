// Replacement for citypickerview's CityPickerView: province / city / district wheels in a bottom dialog (small built-in area table).
package com.lljjcoder.style.citypickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * The area list is a short built-in table (a few provinces with some of their cities and
 * districts), not the full national list of the original library.
 */
public class CityPickerView {

    // 省:市=区,区;市=区|省:...
    private static final String AREAS = "北京市:北京市=东城区,西城区,朝阳区,海淀区"
            + "|上海市:上海市=黄浦区,徐汇区,静安区,浦东新区"
            + "|浙江省:杭州市=上城区,拱墅区,西湖区,滨江区,余杭区;宁波市=海曙区,江北区,鄞州区;温州市=鹿城区,龙湾区,瓯海区"
            + "|江苏省:南京市=玄武区,秦淮区,鼓楼区;苏州市=姑苏区,吴中区,相城区"
            + "|广东省:广州市=越秀区,海珠区,天河区;深圳市=罗湖区,福田区,南山区"
            + "|四川省:成都市=锦江区,青羊区,武侯区";
    private static final String AREAS_GAT = "|香港特别行政区:香港岛=中西区,湾仔区,东区"
            + "|澳门特别行政区:澳门半岛=花地玛堂区,大堂区"
            + "|台湾省:台北市=中正区,大安区,信义区";

    private Context mContext;
    private CityConfig mConfig = new CityConfig();
    private OnCityItemClickListener mListener;
    private List<String> provinces;
    private List<List<String>> cities;
    private List<List<List<String>>> districts;
    private NumberPicker provinceWheel;
    private NumberPicker cityWheel;
    private NumberPicker districtWheel;

    /**
     * Only keeps the context; the library's init preloads its area data, while this class parses
     * its table again on each showCityPicker call.
     */
    public void init(Context context) {
        mContext = context;
    }

    public void setConfig(CityConfig config) {
        mConfig = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        mListener = listener;
    }

    public void showCityPicker() {
        loadAreas();
        // Shown in a Dialog placed at the bottom of the window, where the library uses a
        // PopupWindow.
        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        RelativeLayout titleBar = new RelativeLayout(mContext);
        titleBar.setBackgroundColor(Color.parseColor(mConfig.titleBackgroundColor));
        root.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(44)));
        TextView cancel = text(mConfig.cancelText, mConfig.cancelTextColor, mConfig.cancelTextSize);
        titleBar.addView(cancel, rule(RelativeLayout.ALIGN_PARENT_LEFT));
        TextView title = text(mConfig.title, mConfig.titleTextColor, mConfig.titleTextSize);
        titleBar.addView(title, rule(RelativeLayout.CENTER_IN_PARENT));
        TextView confirm = text(mConfig.confirmText, mConfig.confirmTextColor, mConfig.confirmTextSize);
        titleBar.addView(confirm, rule(RelativeLayout.ALIGN_PARENT_RIGHT));

        LinearLayout wheels = new LinearLayout(mContext);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        root.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        provinceWheel = wheel(wheels, mConfig.isProvinceCyclic);
        cityWheel = mConfig.wheelType != CityConfig.WheelType.PRO ? wheel(wheels, mConfig.isCityCyclic) : null;
        districtWheel = mConfig.wheelType == CityConfig.WheelType.PRO_CITY_DIS ? wheel(wheels, mConfig.isDistrictCyclic) : null;

        // A default missing from the short table, such as a province it leaves out, gives -1 and
        // falls back to the first entry.
        int p = Math.max(0, provinces.indexOf(mConfig.defaultProvinceName));
        setItems(provinceWheel, provinces, p);
        int c = Math.max(0, cities.get(p).indexOf(mConfig.defaultCityName));
        if (cityWheel != null) {
            setItems(cityWheel, cities.get(p), c);
        }
        if (districtWheel != null) {
            setItems(districtWheel, districts.get(p).get(c), Math.max(0, districts.get(p).get(c).indexOf(mConfig.defaultDistrict)));
        }
        provinceWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (cityWheel != null) {
                    setItems(cityWheel, cities.get(newVal), 0);
                }
                if (districtWheel != null) {
                    setItems(districtWheel, districts.get(newVal).get(0), 0);
                }
            }
        });
        if (cityWheel != null) {
            cityWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    if (districtWheel != null) {
                        setItems(districtWheel, districts.get(provinceWheel.getValue()).get(newVal), 0);
                    }
                }
            });
        }

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (mListener != null) {
                    mListener.onCancel();
                }
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (mListener != null) {
                    int pi = provinceWheel.getValue();
                    int ci = cityWheel != null ? cityWheel.getValue() : -1;
                    ProvinceBean province = new ProvinceBean(provinces.get(pi));
                    CityBean city = ci >= 0 ? new CityBean(cities.get(pi).get(ci)) : null;
                    DistrictBean district = districtWheel != null
                            ? new DistrictBean(districts.get(pi).get(ci).get(districtWheel.getValue())) : null;
                    mListener.onSelected(province, city, district);
                }
            }
        });

        dialog.setContentView(root);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (!mConfig.showBackground) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        dialog.show();
    }

    private void loadAreas() {
        provinces = new ArrayList<>();
        cities = new ArrayList<>();
        districts = new ArrayList<>();
        String table = mConfig.showGAT ? AREAS + AREAS_GAT : AREAS;
        for (String province : table.split("\\|")) {
            String[] provinceParts = province.split(":");
            provinces.add(provinceParts[0]);
            List<String> cityNames = new ArrayList<>();
            List<List<String>> districtNames = new ArrayList<>();
            for (String city : provinceParts[1].split(";")) {
                String[] cityParts = city.split("=");
                cityNames.add(cityParts[0]);
                List<String> names = new ArrayList<>();
                for (String district : cityParts[1].split(",")) {
                    names.add(district);
                }
                districtNames.add(names);
            }
            cities.add(cityNames);
            districts.add(districtNames);
        }
    }

    private NumberPicker wheel(LinearLayout parent, boolean cyclic) {
        NumberPicker wheel = new NumberPicker(mContext);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheel.setTag(cyclic);
        parent.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    private void setItems(NumberPicker wheel, List<String> items, int selected) {
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(items.size() - 1);
        wheel.setDisplayedValues(items.toArray(new String[0]));
        wheel.setValue(Math.min(selected, items.size() - 1));
        wheel.setWrapSelectorWheel((Boolean) wheel.getTag());
    }

    private TextView text(String text, String color, int size) {
        TextView view = new TextView(mContext);
        view.setText(text);
        view.setTextColor(Color.parseColor(color));
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        view.setGravity(Gravity.CENTER);
        view.setPadding(dp(16), 0, dp(16), 0);
        return view;
    }

    private RelativeLayout.LayoutParams rule(int verb) {
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        lp.addRule(verb);
        return lp;
    }

    private int dp(float value) {
        return (int) (value * mContext.getResources().getDisplayMetrics().density + 0.5f);
    }
}
