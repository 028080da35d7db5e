/*
 * Identifiers for the app, namely the entity numbers for categories, subcategories, knowledge
 * content, corpus and applicable companies. It also holds module names, control keys shared by
 * custom pages and the settings page entity.
 */
package kd.hros.hraic.constants;

/**
 * 智能问答hraic_开头的标识的常量
 */
public interface HraicConstants {

    /**
     * Most entity numbers here are this key followed by an underscore, such as hraic_knowledge;
     * bos_knl_kmconfig does not follow that pattern.
     */
    String APP_KEY = "hraic";

    /**
     * 知识管理基础实体：知识类别
     */
    String HRAIC_KNOWLEDGECATEGORY = "hraic_klcategory";

    /**
     * 知识管理基础实体：子类别
     */
    String HRAIC_KLSUBCATEGORY = "hraic_klsubcategory";

    /**
     * 智能问答公用类api
     */
    String HRAIC_COMMON = "hros-hraic-common";

    /**
     * 动态表单插件
     */

    String HRAIC_FORMPLUGIN = "hros-hraic-formplugin";

    /**
     * 操作插件
     */
    String HRAIC_OPPLUGIN = "hros-hraic-opplugin";

    /**
     * 实用工具
     */
    String HRAIC_BUSINESS = "hros-hraic-business";


    /**
     * hraic_客户化通用页面：新增Button（若有）
     */
    String BTNNEW = "btnnew";

    /**
     * hraic_客户化通用页面：编辑Button（若有）
     */
    String BTNEDIT = "btnedit";

    /**
     * hraic_客户化通用页面：删除button
     */
    String BTNDEL = "btndel";

    /**
     * hraic_客户化通用页面：搜索面板
     */
    String SEARCHAP = "searchap";

    /**
     * 智能问答：适用公司
     */
    String HRAIC_PUBLICSCOPE = "hraic_publicscope";

    /**
     * 知识管理基础实体：知识内容
     */
    String HRAIC_KNOWLEDGE = "hraic_knowledge";

    /**
     * 知识管理基础实体：语料管理
     */
    String HRAIC_PLATFORMCORPUS = "hraic_platformcorpus";

    /**
     * 基础实体-- 智能问答配置（仅用来打开智能问答配置页面）
     */
    String BOS_KNL_KMCONFIG = "bos_knl_kmconfig";



}
