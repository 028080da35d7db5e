/*
 * Helpers over entity metadata and form views. Each metadata method loads the entity type by
 * number through MetadataServiceHelper, takes the named property and branches on its property
 * class. The methods either map combo values to localized names or return a field's configured
 * default. A separate setter writes a model value inside an init block so that change events do
 * not fire, then refreshes the control.
 */
package kd.hros.hraic.util;

import com.alibaba.fastjson.JSON;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kd.bos.dataentity.metadata.IDataEntityProperty;
import kd.bos.entity.ValueMapItem;
import kd.bos.entity.property.BasedataProp;
import kd.bos.entity.property.ComboProp;
import kd.bos.entity.property.FieldDefValue;
import kd.bos.entity.property.FieldProp;
import kd.bos.form.IFormView;
import kd.bos.servicehelper.MetadataServiceHelper;

public class ControlUtils {
    /**
     * 根据mbeName和属性名称 获取下拉框所有自定义选项
     *
     * @param metadataNumber 元数据名称
     * @param field          字段名
     * @return 键值对
     */
    public static Map<String, String> getComboPropValues(String metadataNumber, String field) {
        // If the property is not a ComboProp, including when it is null, the instanceof check
        // fails and an empty map is returned.
        IDataEntityProperty iDataEntityProperty = MetadataServiceHelper.getDataEntityType(metadataNumber)
                .getProperties()
                .get(field);
        Map<String, String> comboPropValueMap = new HashMap<>(16);
        if (iDataEntityProperty instanceof ComboProp) {
            List<ValueMapItem> comboItems = ((ComboProp) iDataEntityProperty).getComboItems();
            for (ValueMapItem comboItem : comboItems) {
                // The key is the combo item's stored value and the value is its name in the
                // current locale; if two items share a value, the later one overwrites the
                // earlier.
                comboPropValueMap.put(comboItem.getValue(), comboItem.getName().getLocaleValue());
            }
        }
        return comboPropValueMap;

    }

    /**
     * 根据元数据 下拉框的字段名称  key 获取其对应的value
     *
     * @param metadataNumber
     * @param srcFieldName
     * @param key
     * @return
     */
    public static String getComboPropValueByKey(String metadataNumber, String srcFieldName, String key) {
        // A null key returns "" at once, without loading any metadata.
        if (Objects.isNull(key)) {
            return "";
        }
        String value = "";
        IDataEntityProperty dataEntityProperty = MetadataServiceHelper.getDataEntityType(metadataNumber)
                .getProperties()
                .get(srcFieldName);
        if (dataEntityProperty instanceof ComboProp) {
            // 获取到下拉获的所有枚举值
            List<ValueMapItem> comboItems = ((ComboProp) dataEntityProperty).getComboItems();
            // 匹配传进来的key是否有匹配的枚举值 有就获取名称
            for (ValueMapItem comboItem : comboItems) {
                // The match is exact and case sensitive, and the first matching item wins; with no
                // match, or when the field is not a combo, the result stays "".
                if (comboItem.getValue().equals(key)) {
                    value = comboItem.getName().getLocaleValue();
                    break;
                }
            }
        }
        return value;
    }

    /**
     * 获取字段默认值
     *
     * @param metadataNumber 单据元数据id
     * @param srcFieldName   字段名
     */
    public static Object getFieldDefValue(String metadataNumber, String srcFieldName) {
        // This is returned only when the property is neither a BasedataProp nor a FieldProp, for
        // example when the field name is unknown.
        String value = "";
        IDataEntityProperty dataEntityProperty = MetadataServiceHelper.getDataEntityType(metadataNumber)
                .getProperties().get(srcFieldName);
        // The basedata branch is tested first. Within each branch the priority is the static
        // default, then the function default, then getDefaultValue.
        if (dataEntityProperty instanceof BasedataProp) {
            BasedataProp basedataProp = (BasedataProp) dataEntityProperty;
            if (ObjectUtils.isNotEmpty(basedataProp.getDefValue())) {
                return basedataProp.getDefValue();

            }
            FieldDefValue fieldDefValue = basedataProp.getDefValue2();
            if (fieldDefValue != null) {
                // For basedata the function parameter is parsed as JSON and only its id entry is
                // returned. For example, a parameter of {"id":100} yields 100. A parameter that is
                // not valid JSON makes fastjson throw JSONException.
                return JSON.parseObject(fieldDefValue.getFuncParameter()).get("id");
            }
            return basedataProp.getDefaultValue();

        }
        if (dataEntityProperty instanceof FieldProp) {
            FieldProp fieldProp = (FieldProp) dataEntityProperty;
            if (ObjectUtils.isNotEmpty(fieldProp.getDefValue())) {
                return fieldProp.getDefValue();
            }
            FieldDefValue fieldDefValue = fieldProp.getDefValue2();
            if (fieldDefValue != null) {
                // For a plain field the function parameter string is returned as is, with no JSON
                // parsing.
                return fieldDefValue.getFuncParameter();
            }
            return fieldProp.getDefaultValue();
        }
        return value;
    }

    /**
     * 设置字段 且不触发值改变插件
     *
     * @param iFormView
     * @param key
     * @param value
     */
    public static void setValueNoChangedEvent(final IFormView iFormView, final String key, final Object value) {
        // setValue is wrapped in beginInit and endInit so the model does not raise value-changed
        // events for this write. endInit must run before anything else edits the model.
        iFormView.getModel().beginInit();
        iFormView.getModel().setValue(key, value);
        iFormView.getModel().endInit();
        // updateView(key) redraws only this control so the page shows the value written during
        // init.
        iFormView.updateView(key);
    }

}
