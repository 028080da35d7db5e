/*
 * Field keys of the knowledge subcategory entity: node id, level, source, parent and the linked
 * category, with dotted id paths for the two references.
 */
package kd.hros.hraic.constants;

public interface KlSubCategoryConstants {
    /***
     * 知识管理基础实体--知识子类型：节点ID
     */
    String NODEID = "nodeid";

    /**
     * 级别
     */
    String LEVEL = "level";

    /**
     * 来源系统：参考数据字典
     */
    String SOURCE = "source";

    /**
     * 父级
     */
    String PARENT = "parent";
    String PARENT_ID = "parent.id";

    /**
     * :业务集成中心知识类别
     * 数据来源：来自知识类别表上层级为二的数据
     */
    String CATEGORY = "category";
    String CATEGORY_ID = "category.id";


}
