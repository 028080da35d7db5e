/*
 * The one short example. It plays the host platform's part through the stand-ins in stubs/
 * (entity metadata, a form view, file storage, the temp-file cache and the file server), then
 * calls each helper of the library on input that it makes itself and prints one line per result.
 */
package kd.hros.hraic.example;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Scanner;

import kd.bos.cache.CacheFactory;
import kd.bos.dataentity.Tuple;
import kd.bos.dataentity.entity.LocaleString;
import kd.bos.entity.MainEntityType;
import kd.bos.entity.ValueMapItem;
import kd.bos.entity.property.BasedataProp;
import kd.bos.entity.property.ComboProp;
import kd.bos.entity.property.FieldDefValue;
import kd.bos.fileservice.LocalFileServer;
import kd.bos.form.FormView;
import kd.bos.servicehelper.MetadataServiceHelper;
import kd.hros.hraic.common.GPTOpenFormConstants;
import kd.hros.hraic.common.KnowledgeConstants;
import kd.hros.hraic.constants.HraicConstants;
import kd.hros.hraic.gpt.form.FormParamDTO;
import kd.hros.hraic.inquiry.wtc.dto.MyAttAndLeaveStatsQuery;
import kd.hros.hraic.util.ControlUtils;
import kd.hros.hraic.util.DateUtils;
import kd.hros.hraic.util.FileServiceUtils;

/**
 * Runs each library helper once against host metadata, a form view, storage folders and a server
 * that it sets up itself. The order in main matters: registerKnowledge must run before the
 * ControlUtils lookups by that entity name, and readFiles sets the properties and cache entry that
 * its own reads depend on.
 */
public class HraicCommonExample {
    /**
     * The pattern keeps milliseconds, so any dropped time part shows as 00:00:00.000. It both
     * parses the fixed date and prints every Date and Tuple. SimpleDateFormat is not thread-safe,
     * and here only the main thread uses it.
     */
    private static final SimpleDateFormat FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");

    public static void main(String[] args) throws Exception {
        String entity = HraicConstants.HRAIC_KNOWLEDGE;
        // Must come before the ControlUtils calls below, which look the fields up under this same
        // entity name.
        registerKnowledge(entity);
        print("combo options", ControlUtils.getComboPropValues(entity, KnowledgeConstants.FILEHANDLESTATUS));
        print("combo option name of 30", ControlUtils.getComboPropValueByKey(entity,
                KnowledgeConstants.FILEHANDLESTATUS, KnowledgeConstants.FILEHANDLESTATUS_VALUE_COMPLETE));
        // The quotes make an empty result visible; ControlUtilsTest expects a null or unknown key
        // to give "" rather than null.
        print("combo option name of null",
                "\"" + ControlUtils.getComboPropValueByKey(entity, KnowledgeConstants.FILEHANDLESTATUS, null) + "\"");
        // ControlUtilsTest expects a basedata field with a function default to default to the id
        // parsed from its {"id":...} parameter, here BRMSCENE_ID_DEFAULT as set in
        // registerKnowledge.
        print("brmscene default", ControlUtils.getFieldDefValue(entity, KnowledgeConstants.BRMSCENE));

        FormView view = new FormView();
        // DataModel logs a changed key only outside beginInit and endInit, so the line should show
        // the written value, an empty event list and the field among the refreshed controls.
        ControlUtils.setValueNoChangedEvent(view, KnowledgeConstants.FILEHANDLESTATUS,
                KnowledgeConstants.FILEHANDLESTATUS_VALUE_ING);
        print("silent write", "model value " + view.getModel().getValue(KnowledgeConstants.FILEHANDLESTATUS)
                + ", value-changed events " + view.getModel().getChangedKeys()
                + ", refreshed controls " + view.getUpdatedKeys());

        // Parsed in the default time zone. 2024 is a leap year and 28 February is a Wednesday, so
        // addDay +2 gives 2024-03-01 15:30:45.678 with the time kept, and the week runs from
        // 2024-02-26 00:00 to 2024-03-03 00:00, as DateUtilsTest expects.
        Date fixed = FORMAT.parse("2024-02-28 15:30:45.678");
        print("fixed date", fixed);
        // Both should print 2024-02-28 00:00:00.000, with the time and its milliseconds dropped.
        print("truncateDate", DateUtils.truncateDate(fixed));
        print("getBeginDate", DateUtils.getBeginDate(fixed));
        print("addDay +2", DateUtils.addDay(fixed, 2));
        print("getWeekInfo", DateUtils.getWeekInfo(fixed));
        // The month argument counts from 0, so (2024, 1) is February: its first day is 2024-02-01
        // and its last 2024-02-29, as DateUtilsTest expects.
        print("getFirstDayOfMonth(2024, 1)", DateUtils.getFirstDayOfMonth(2024, 1));
        print("getLastDayOfMonth(2024, 1)", DateUtils.getLastDayOfMonth(2024, 1));
        // From here the results depend on the clock, so they change between runs; today is printed
        // with its time for comparison with the truncated values.
        print("today", new Date());
        print("getTodayTruncate", DateUtils.getTodayTruncate());
        print("getWeekInfo of today", DateUtils.getWeekInfo(new Date()));
        print("getLastDayOfCurrentMonth", DateUtils.getLastDayOfCurrentMonth());
        print("getLastMonthStartDate", DateUtils.getLastMonthStartDate());
        print("getLastMonthEndDate", DateUtils.getLastMonthEndDate());
        print("getNextMonthStartDate", DateUtils.getNextMonthStartDate());
        print("getNextMonthEndDate", DateUtils.getNextMonthEndDate());
        print("getLastDayOfCurrentYear", DateUtils.getLastDayOfCurrentYear());
        print("getLastYearStartDate", DateUtils.getLastYearStartDate());
        print("getThisYearBeginDate", DateUtils.getThisYearBeginDate());
        print("getNextYearStartDate", DateUtils.getNextYearStartDate());
        print("getNextYearEndDate", DateUtils.getNextYearEndDate());
        // Quarters start in January, April, July and October. Run on 15 August, the current
        // quarter is 07-01 to 09-30, the last 04-01 to 06-30 and the next 10-01 to 12-31.
        print("getCurrentQuarterInfo", DateUtils.getCurrentQuarterInfo());
        print("getLastQuarterInfo", DateUtils.getLastQuarterInfo());
        print("getNextQuarterInfo", DateUtils.getNextQuarterInfo());
        // The rolling ranges include this month: run in May, the last three months are 03-01 to
        // 05-31 and the next three 05-01 to 07-31.
        print("getLastThreeMonthInfo", DateUtils.getLastThreeMonthInfo());
        print("getNextThreeMonthInfo", DateUtils.getNextThreeMonthInfo());

        readFiles();

        MyAttAndLeaveStatsQuery query = new MyAttAndLeaveStatsQuery();
        // MyAttAndLeaveStatsQueryTest expects scene to read back only as 1 or 2, so after setting
        // 5 this prints 2, the starting value.
        query.setScene(5);
        print("scene set to 5 reads", query.getScene());
        query.setScene(1);
        // The round trip through copy shows that a kept value of 1 survives Java serialization.
        print("scene set to 1 reads, after serialization", copy(query).getScene());
        FormParamDTO form = new FormParamDTO("leave", "apply for leave", null, null, "hraic_leaveapply",
                null, "hraic", "Leave application", true, "2024-02-28");
        // The link below is built from the copy rather than from form, so it shows only what
        // serialization keeps.
        FormParamDTO formCopy = copy(form);
        // FORM_LINK_TPL takes four arguments: a one-key JSON object holding the bill form id, then
        // the auto-open flag, the title and the remark.
        print("form link, after serialization", String.format(GPTOpenFormConstants.FORM_LINK_TPL,
                "{\"" + GPTOpenFormConstants.BILL_FORM_ID + "\":\"" + formCopy.getBillFormId() + "\"}",
                formCopy.isAutoOpen(), formCopy.getTitle(), formCopy.getRemark()));
    }

    /**
     * The host's part: the knowledge entity with its file status combo and its scene basedata.
     */
    private static void registerKnowledge(String entity) {
        // Two options on the file status combo, each a stored value with a display name, which the
        // combo lookups in main map between.
        ComboProp status = new ComboProp();
        status.getComboItems().add(new ValueMapItem(KnowledgeConstants.FILEHANDLESTATUS_VALUE_ING,
                new LocaleString("Processing")));
        status.getComboItems().add(new ValueMapItem(KnowledgeConstants.FILEHANDLESTATUS_VALUE_COMPLETE,
                new LocaleString("Completed")));
        BasedataProp scene = new BasedataProp();
        // A function default whose parameter is the JSON {"id":N}. Without it, ControlUtilsTest
        // shows a basedata field falling back to its 0L type default.
        scene.setDefValue2(new FieldDefValue("{\"id\":" + KnowledgeConstants.BRMSCENE_ID_DEFAULT + "}"));
        MainEntityType type = new MainEntityType();
        type.getProperties().put(KnowledgeConstants.FILEHANDLESTATUS, status);
        type.getProperties().put(KnowledgeConstants.BRMSCENE, scene);
        MetadataServiceHelper.register(entity, type);
    }

    /**
     * The host's part: attachment and image storage folders, the temp-file cache and the file
     * server, then one read by each route.
     */
    private static void readFiles() throws IOException {
        // The storage folders and the server folder share one temporary root. FileService drops a
        // URL's scheme and host and looks the rest of the path up under its folder.
        Path root = Files.createTempDirectory("hraic-example");
        // The layout decides each route. leave-policy is only in attachment storage. logo sits
        // under image/images because the URL path /images/logo.txt is kept whole. banner is only
        // in image storage, so a plain path must fall through from attachment storage. handbook is
        // only on the server, reachable over HTTP alone.
        write(root.resolve("attachment/docs/leave-policy.txt"), "leave policy, from attachment storage");
        write(root.resolve("image/images/logo.txt"), "logo, from image storage");
        write(root.resolve("image/docs/banner.txt"), "banner, from image storage after attachment storage");
        write(root.resolve("server/docs/handbook.txt"), "handbook, from the file server");
        // FileService reads these properties on every call, so they must be set before any read.
        System.setProperty("fileservice.attachment.dir", root.resolve("attachment").toString());
        System.setProperty("fileservice.image.dir", root.resolve("image").toString());
        // TempFileCache keys by the exact string, so the read below must pass this URL unchanged.
        String tempUrl = "http://hr.example/tempfile/download.do?configKey=hraic&id=tempfile-1";
        CacheFactory.getCommonCacheFactory().getTempFileCache()
                .put(tempUrl, "answer draft, from the temp-file cache".getBytes(StandardCharsets.UTF_8));
        LocalFileServer server = LocalFileServer.start(root.resolve("server").toFile());
        System.setProperty("attachmentServer.url", server.getUrl());
        System.setProperty("imageServer.url", server.getUrl());
        try {
            read(tempUrl);
            read("http://hr.example/attachment/download.do?path=/docs/leave-policy.txt");
            read("http://hr.example/images/logo.txt");
            read("/docs/banner.txt");
            // The whole URL is percent-encoded and handbook is in neither storage folder, so it
            // can only come from the server after decoding.
            read(URLEncoder.encode("http://hr.example/attachment/download.do?path=/docs/handbook.txt", "UTF-8"));
            // This file is in no folder and the server answers 404, so this prints null.
            read("/docs/missing.txt");
        } finally {
            // In finally so the server is stopped even if a read throws.
            server.stop();
        }
    }

    private static void write(Path file, String content) throws IOException {
        // Creates the nested folders first, since Files.write does not create parents.
        Files.createDirectories(file.getParent());
        Files.write(file, content.getBytes(StandardCharsets.UTF_8));
    }

    private static void read(String url) {
        // Null means no route found the file.
        InputStream in = FileServiceUtils.getInputStreamByUrl(url);
        if (in == null) {
            print("file " + url, null);
            return;
        }
        try (Scanner scanner = new Scanner(in, "UTF-8")) {
            // The \A delimiter matches only at the start of input, so next() returns the whole
            // stream as one token. It would throw on an empty stream, and every file here has
            // content. Closing the Scanner also closes the stream.
            print("file " + url, scanner.useDelimiter("\\A").next());
        }
    }

    /**
     * Makes a deep copy by Java serialization to show what a DTO keeps. The value must be
     * Serializable or writeObject throws NotSerializableException; the unchecked cast returns the
     * caller's type.
     */
    @SuppressWarnings("unchecked")
    private static <T> T copy(T value) throws IOException, ClassNotFoundException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(value);
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            return (T) in.readObject();
        }
    }

    private static void print(String label, Object result) {
        // A Tuple's two items must both be Dates, as the DateUtils ranges here are, or format
        // throws IllegalArgumentException. Other values, null included, print through string
        // concatenation.
        if (result instanceof Date) {
            result = FORMAT.format((Date) result);
        } else if (result instanceof Tuple) {
            Tuple<?, ?> tuple = (Tuple<?, ?>) result;
            result = FORMAT.format(tuple.getItem1()) + " to " + FORMAT.format(tuple.getItem2());
        }
        System.out.println(label + ": " + result);
    }
}
