// Replacement for citypickerview citywheel.CityConfig: how the city picker looks and where it starts.
package com.lljjcoder.citywheel;

public class CityConfig {

    public enum WheelType {
        /** Province only. */
        PRO,
        /** Province and city. */
        PRO_CITY,
        /** Province, city and district. */
        PRO_CITY_DIS
    }

    public String title = "选择地区";
    public int titleTextSize = 18;
    public String titleTextColor = "#585858";
    public String titleBackgroundColor = "#E9E9E9";
    public String confirmText = "确定";
    public String confirmTextColor = "#585858";
    public int confirmTextSize = 16;
    public String cancelText = "取消";
    public String cancelTextColor = "#585858";
    public int cancelTextSize = 16;
    public WheelType wheelType = WheelType.PRO_CITY_DIS;
    public boolean showBackground = true;
    public String defaultProvinceName;
    public String defaultCityName;
    public String defaultDistrict;
    public boolean isProvinceCyclic = true;
    public boolean isCityCyclic = true;
    public boolean isDistrictCyclic = true;
    public boolean showGAT = false;

    public static class Builder {

        private final CityConfig config = new CityConfig();

        public Builder title(String title) {
            config.title = title;
            return this;
        }

        public Builder titleTextSize(int size) {
            config.titleTextSize = size;
            return this;
        }

        public Builder titleTextColor(String color) {
            config.titleTextColor = color;
            return this;
        }

        public Builder titleBackgroundColor(String color) {
            config.titleBackgroundColor = color;
            return this;
        }

        public Builder confirTextColor(String color) {
            config.confirmTextColor = color;
            return this;
        }

        public Builder confirmText(String text) {
            config.confirmText = text;
            return this;
        }

        public Builder confirmTextSize(int size) {
            config.confirmTextSize = size;
            return this;
        }

        public Builder cancelTextColor(String color) {
            config.cancelTextColor = color;
            return this;
        }

        public Builder cancelText(String text) {
            config.cancelText = text;
            return this;
        }

        public Builder cancelTextSize(int size) {
            config.cancelTextSize = size;
            return this;
        }

        public Builder setCityWheelType(WheelType wheelType) {
            config.wheelType = wheelType;
            return this;
        }

        /**
         * Dims the screen behind the picker.
         */
        public Builder showBackground(boolean showBackground) {
            config.showBackground = showBackground;
            return this;
        }

        // 以下几项只影响滚轮的绘制，这里的滚轮自己绘制条目，不使用它们
        public Builder visibleItemsCount(int count) {
            return this;
        }

        public Builder setCustomItemLayout(int layoutId) {
            return this;
        }

        public Builder setCustomItemTextViewId(int textViewId) {
            return this;
        }

        public Builder drawShadows(boolean drawShadows) {
            return this;
        }

        public Builder setLineColor(String lineColor) {
            return this;
        }

        public Builder setLineHeigh(int lineHeight) {
            return this;
        }

        public Builder province(String province) {
            config.defaultProvinceName = province;
            return this;
        }

        public Builder city(String city) {
            config.defaultCityName = city;
            return this;
        }

        public Builder district(String district) {
            config.defaultDistrict = district;
            return this;
        }

        public Builder provinceCyclic(boolean cyclic) {
            config.isProvinceCyclic = cyclic;
            return this;
        }

        public Builder cityCyclic(boolean cyclic) {
            config.isCityCyclic = cyclic;
            return this;
        }

        public Builder districtCyclic(boolean cyclic) {
            config.isDistrictCyclic = cyclic;
            return this;
        }

        /**
         * Whether Hong Kong, Macao and Taiwan are listed.
         */
        public Builder setShowGAT(boolean showGAT) {
            config.showGAT = showGAT;
            return this;
        }

        /**
         * Hands back the builder's own object, so builder calls made after build() still change
         * it, unlike citypickerview, which copies the builder into a new CityConfig.
         */
        public CityConfig build() {
            return config;
        }
    }
}
