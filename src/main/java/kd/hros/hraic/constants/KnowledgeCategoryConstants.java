/*
 * Ids, field keys and a query parameter key for the knowledge category tree, including the default
 * category id in both string and numeric form.
 */
package kd.hros.hraic.constants;

/**
 * 知识管理基础实体：知识类别
 */
public interface KnowledgeCategoryConstants {

    /**
     * 默认普通知识分类的id： 1010
     */
    String DEFALT_KNOWLEDGE_CATEGORY_ID_STR = "1010";

    /**
     * This has the same value as DEFALT_KNOWLEDGE_CATEGORY_ID_STR and is kept as a long for
     * numeric id comparisons, so the two must be changed together.
     */
    long DEFALT_KNOWLEDGE_CATEGORY_ID = 1010L;

    /**
     * 虚拟父级ID
     */
    String VIRTUAL_ROOT_ID = "8609760E-EF83-4775-A9FF-CCDEC7C0B689";

    /**
     * 父级
     */
    String FIELD_PARENT = "parent";
    String FIELD_PARENT_ID = "parent.id";

    /**
     * 来源系统
     */
    String FIELD_FBASEDATAID_ID = "fbasedataid_id";

    /**
     * :业务集成中心知识类别
     * 数据来源：来自知识类别表上层级为二的数据
     */
    String FIELD_BIZCATEGORYS = "bizcategorys";

    /**
     * 适用公司
     */
    String FIELD_ADMINORGS = "adminorgs";

    /**
     * 知识检索参数：知识分类根节点id
     */
    String KEY_QUERY_ROOT = "QUERY_ROOT";
}
