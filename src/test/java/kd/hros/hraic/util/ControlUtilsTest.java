/*
 * Registers one entity for the whole class, with a combo, three basedata fields and a text field,
 * then checks ControlUtils' option lookups, field defaults and silent write against it. The
 * basedata fields have a static default, a function default and none; the text field has a
 * function default. Tests only read the metadata, and the silent-write test uses its own FormView.
 */
package kd.hros.hraic.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

import kd.bos.dataentity.entity.LocaleString;
import kd.bos.entity.MainEntityType;
import kd.bos.entity.ValueMapItem;
import kd.bos.entity.property.BasedataProp;
import kd.bos.entity.property.ComboProp;
import kd.bos.entity.property.FieldDefValue;
import kd.bos.entity.property.FieldProp;
import kd.bos.form.FormView;
import kd.bos.servicehelper.MetadataServiceHelper;

public class ControlUtilsTest {
    /**
     * This test's entity name, so its registration stays apart from other entities.
     */
    private static final String ENTITY = "hraic_controltest";

    @BeforeClass
    public static void registerEntity() {
        ComboProp status = new ComboProp();
        status.getComboItems().add(new ValueMapItem("20", new LocaleString("Processing")));
        status.getComboItems().add(new ValueMapItem("30", new LocaleString("Completed")));
        BasedataProp staticScene = new BasedataProp();
        staticScene.setDefValue(7L);
        BasedataProp functionScene = new BasedataProp();
        functionScene.setDefValue2(new FieldDefValue("{\"id\":100}"));
        // Text field whose type default is "". Its function parameter is not JSON, and the test
        // expects the text itself back.
        FieldProp title = new FieldProp("");
        title.setDefValue2(new FieldDefValue("currentUserName"));
        MainEntityType type = new MainEntityType();
        type.getProperties().put("status", status);
        type.getProperties().put("staticscene", staticScene);
        type.getProperties().put("functionscene", functionScene);
        // Basedata with neither default, so only its 0L type default remains.
        type.getProperties().put("plainscene", new BasedataProp());
        type.getProperties().put("title", title);
        MetadataServiceHelper.register(ENTITY, type);
    }

    @Test
    public void comboOptionsMapValuesToNames() {
        Map<String, String> expected = new HashMap<>();
        expected.put("20", "Processing");
        expected.put("30", "Completed");
        assertEquals(expected, ControlUtils.getComboPropValues(ENTITY, "status"));
    }

    @Test
    public void comboOptionNameByKey() {
        assertEquals("Completed", ControlUtils.getComboPropValueByKey(ENTITY, "status", "30"));
        // A value that is no option and a null key both give "", not null.
        assertEquals("", ControlUtils.getComboPropValueByKey(ENTITY, "status", "40"));
        assertEquals("", ControlUtils.getComboPropValueByKey(ENTITY, "status", null));
    }

    @Test
    public void fieldThatIsNotAComboHasNoOptions() {
        // title exists but is not a combo, so it has no options and no name.
        assertEquals(Collections.emptyMap(), ControlUtils.getComboPropValues(ENTITY, "title"));
        assertEquals("", ControlUtils.getComboPropValueByKey(ENTITY, "title", "30"));
    }

    @Test
    public void basedataDefaultIsTheIdOfTheFunctionParameter() {
        // assertEquals(Object, Object) is chosen here, so the expected value is Integer 100 parsed
        // from {"id":100}; a Long 100 would fail.
        assertEquals(100, ControlUtils.getFieldDefValue(ENTITY, "functionscene"));
    }

    @Test
    public void fieldDefaultFallsBackInOrder() {
        // Each field has one kind of default, so these show each source alone: static 7L, type
        // default 0L, function text, and "" for a field the entity lacks.
        assertEquals(7L, ControlUtils.getFieldDefValue(ENTITY, "staticscene"));
        assertEquals(0L, ControlUtils.getFieldDefValue(ENTITY, "plainscene"));
        assertEquals("currentUserName", ControlUtils.getFieldDefValue(ENTITY, "title"));
        assertEquals("", ControlUtils.getFieldDefValue(ENTITY, "unknown"));
    }

    @Test
    public void silentWriteRaisesNoChangeEventAndRefreshesTheControl() {
        FormView view = new FormView();
        ControlUtils.setValueNoChangedEvent(view, "status", "30");
        assertEquals("30", view.getModel().getValue("status"));
        assertTrue(view.getModel().getChangedKeys().isEmpty());
        assertEquals(Collections.singletonList("status"), view.getUpdatedKeys());
        // An ordinary write must raise an event. DataModel logs one only outside beginInit and
        // endInit, so this shows the silent write ended initialization.
        view.getModel().setValue("status", "20");
        assertEquals(Collections.singletonList("status"), view.getModel().getChangedKeys());
    }
}
