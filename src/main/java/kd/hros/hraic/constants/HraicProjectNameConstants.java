package kd.hros.hraic.constants;

/**
 * 子项目名称常量
 */
public interface HraicProjectNameConstants {

    /**
     * 员工智能问答公用api jar
     */
    String HROS_HRAIC_BUSINESS = "hros-hraic-business";
    /**
     * 公用 jar
     */
    String HROS_HRAIC_COMMON = "hros-hraic-common";
    /**
    * 动态表单插件实现层
    */
    String HROS_HRAIC_FORMPLUGIN = "hros-hraic-formplugin";
    /**
    * 智能问答公用接口层
    */
    String HROS_HRAIC_MSERVICE = "hros-hraic-mservice";
    /**
    * 智能问答公用接口层
    */
    String HROS_HRAIC_MSERVICE_API = "hros-hraic-mservice-api";
    /**
     * 操作插件
     */
    String HROS_HRAIC_OPPLUGIN = "hros-hraic-opplugin";
    /**
     * 实用工具
     */
    String HROS_HRAIC_SERVICEHELPER = "hros-hraic-servicehelper";

}
