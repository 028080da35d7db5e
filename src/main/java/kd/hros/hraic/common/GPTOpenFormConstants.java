/*
 * Shared keys and templates for opening business forms from chat answers. They cover the action
 * names, the request and result parameter keys, the link templates, the split pattern for
 * knowledge text and the permission codes. All are interface constants with no behaviour.
 */
package kd.hros.hraic.common;

/**
 * gpt安全性精简后申请列表常量类
 */
public interface GPTOpenFormConstants {



    //=====================action start================

    //gpt自动打开表单
    String ACTION_AUTO_OPEN_FORM = "auto_open_form";

    //创建表单链接
    String ACTION_CREATE_FORM_LINK = "create_form_link";

    String ACTION_PARSE_KNOWLEDGE_CONTENT = "parse_knowledge_content";

    String ACTION_FILTER_RESULT = "filter_result";


    //=====================action end================


    String BILL_FORM_JSON = "bill_form_json";

    String BILL_FORM_IN = "bill_form_in";

    String MENU_IN = "menu_in";

    String FORM_NAME_IN = "form_name";

    String RES_FILTER_MENU_JSON = "filter_menu_json";

    String MENU_COUNT = "menu_count";

    String RES_FORM_LINK = "form_link";


    String SOURCEKEY = "sourceKey";
    String SOURCE_HRAIC = "HRAIC";
    /**
     * These four keys are the same property names that appear inside the gaiParams JSON of
     * HIDE_LINK, so a params map built with them has the shape the link expects.
     */
    String BILL_FORM_ID = "billFormId";
    String BILL_PK_ID = "billPkId";
    String APP_ID = "appId";
    String MENU_ID = "menuId";


    /**
     * Meant for String.format. The positional arguments fill gaiParams, open, title and remark in
     * that order, so callers must supply four values or a MissingFormatArgumentException is
     * thrown.
     */
    String FORM_LINK_TPL = "bizAction://currentPage?gaiShow=0&selectedProcessNumber=processNumber&gaiAction=showBillForm&gaiParams=%1$s&open=%2$s&title=%3$s&remark=%4$s&iconType=web&method=bizAction";

    /**
     * Unlike FORM_LINK_TPL this is a fixed link with no format placeholders; its ids are blank and
     * it ends with hide=true.
     */
    String HIDE_LINK = "bizAction://currentPage?gaiShow=0&selectedProcessNumber=processNumber&gaiAction=showBillForm&gaiParams= {\"appId\":\"\",\"billFormId\":\" \",\"billPkId\":\" \",\"menuId\":\"\"}&title=&iconType=web&method=bizAction&hide=true";

    String KNOWLEDGE_CONTENT="knowledge_content";

    String CHUNK = "chunk";

    /**
     * This is a regular expression for String.split; the backslash makes '|' a literal separator
     * rather than regex alternation.
     */
    String REG_KNOWLEDGE_SPLITOR = "\\|";

    String PERM_VIEW = "view";

    String PERM_NEW = "NEW";

}
