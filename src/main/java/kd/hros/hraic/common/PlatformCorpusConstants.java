/*
 * Field keys and upload status codes of the corpus entity, which ties each corpus record to a
 * knowledge item and a business attachment.
 */
package kd.hros.hraic.common;

public interface PlatformCorpusConstants {
    /**
     * 语料管理实体：所属知识
     */
    String FIELD_BIZKNOWLEDGE = "bizknowledge";
    /**
     * The dotted path reads the index method of the linked knowledge record through the
     * bizknowledge reference.
     */
    String FIELD_BIZKNOWLEDGE_INDEXMETHOD = "bizknowledge.indexmethod";//不要在前端用到

    /**
     * 语料管理实体：业务附件id
     */
    String FIELD_BIZKATTACHUID = "bizkattachuid";

    /**
     * 语料管理实体：上传状态
     */
    String FIELD_UPLOADSTATUS = "uploadstatus";
    String FIELD_TYPE = "type";

    /**
     * 语料管理实体：附件面板
     */
    String ATTACHMENTPANELAP = "attachmentpanelap";

    // 上传状态 数据字典id值
    String UPLOADSTATUS_VALUE_S = "S"; // 上传成功
    String UPLOADSTATUS_VALUE_I = "I"; // 初始状态
    String UPLOADSTATUS_VALUE_F = "F"; // 正在上传
}
