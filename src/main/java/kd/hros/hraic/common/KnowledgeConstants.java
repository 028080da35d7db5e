/*
 * Field keys of the knowledge content entity, covering validity dates, scene, rule conditions,
 * subcategory and file processing, plus a default scene id and file status codes.
 */
package kd.hros.hraic.common;

public interface KnowledgeConstants {

    /**
     * 知识管理看板_知识内容实体：生效日期
     */
    String EFFECTIVEDATE = "effectivedate";

    /**
     * 知识管理看板_知识内容实体：失效日期
     */
    String LOSEEFFECTIVEDATE = "loseeffectivedate";

    /**
     * 知识管理看板_知识内容实体：应用场景
     */
    String BRMSCENE = "brmscene";
    /**
     * The dotted path addresses the id of the referenced scene record, while BRMSCENE names the
     * reference field itself.
     */
    String BRMSCENE_ID = "brmscene.id";
    String RULECONDITIONS = "ruleconditions";
    String RULECONDITIONS_TAG = "ruleconditions_tag";
    String INDEXMETHOD = "indexmethod";
    String TYPE = "type";

    /**
     * 知识管理看板_知识内容实体：子类型
     */
    String KLSUBCATEGORY = "klsubcategory";

    /**
     * 知识管理看板_知识内容实体：文件处理状态
     */
    String FILEHANDLESTATUS = "filehandlestatus";

    /**
     * 知识管理看板_知识内容实体：文件最后处理时间
     */
    String FILEHANDLETIME = "filehandletime";

    /**
     * 知识管理看板_知识内容实体:附件面板
     */
    String ATTACHMENTPANELAP = "attachmentpanelap";

    /**
     * 知识管理看板_知识内容实体：规则条件面板
     */
    String RULECONDITIONAP= "ruleconditionap";

    /**
     * 应用场景的默认id
     */
    long BRMSCENE_ID_DEFAULT = 2093489340138362885L;

    // 文件处理状态
    String FILEHANDLESTATUS_VALUE_COMPLETE = "30";  // 处理完成
    /**
     * Both status codes are strings, not numbers, so compare them with equals against the field's
     * stored code.
     */
    String FILEHANDLESTATUS_VALUE_ING = "20";  // 正在处理

}
