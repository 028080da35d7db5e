/*
 * Serializable carrier for the parameters used to open a form from a chat answer. It holds the
 * form name, user intention, questions, description, form id, record id, app id, title, remark,
 * menu id and an auto-open flag. It has no logic, and every field is read and written through
 * plain getters and setters.
 */
package kd.hros.hraic.gpt.form;

import java.io.Serializable;

/**
 * gpt生成的参数类
 */
public class FormParamDTO implements Serializable {
    /**
     * The fixed serialVersionUID keeps older serialized instances readable after compatible field
     * changes; changing it makes them fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 7463943593649946106L;
    /**
     * 表单名称
     */
    private String formName;

    /**
     * 用户输入内容，可以用作动态表单的案件说明，一般放在原因里面
     */
    private String intention;

    /**
     * 流程中的系列问题
     */
    private String questions;

    /**
     * 表单描述
     */
    private String formDescription;

    /**
     * 表单编码 从GPT返回表单编码对应的值是formCode
     */
    private String billFormId;

    /**
     * 单据ID
     */
    private String billPkId;

    /**
     * app id
     */
    private String appId;

    /**
     * 标题
     */
    private String title;

    /**
     * 是否自动打开
     */
    private boolean autoOpen;

    /**
     * 备注的时间
     */
    private String remark;

    /**
     * 菜单ID
     */
    private String menuId;

    /**
     * The no-argument constructor leaves every string null and autoOpen false, so each value must
     * then be set through its setter.
     */
    public FormParamDTO() {
    }

    /**
     * The ten-argument constructor takes no menuId, so that field stays null until setMenuId is
     * called.
     */
    public FormParamDTO(String formName, String intention, String questions, String formDescription, String billFormId, String billPkId, String appId, String title, boolean autoOpen, String remark) {
        this.formName = formName;
        this.intention = intention;
        this.questions = questions;
        this.formDescription = formDescription;
        this.billFormId = billFormId;
        this.billPkId = billPkId;
        this.appId = appId;
        this.title = title;
        this.autoOpen = autoOpen;
        this.remark = remark;
    }

    public String getFormName() {
        return formName;
    }

    public void setFormName(String formName) {
        this.formName = formName;
    }

    public String getIntention() {
        return intention;
    }

    public void setIntention(String intention) {
        this.intention = intention;
    }

    public String getQuestions() {
        return questions;
    }

    public void setQuestions(String questions) {
        this.questions = questions;
    }

    public String getFormDescription() {
        return formDescription;
    }

    public void setFormDescription(String formDescription) {
        this.formDescription = formDescription;
    }

    public String getBillFormId() {
        return billFormId;
    }

    public void setBillFormId(String billFormId) {
        this.billFormId = billFormId;
    }

    public String getBillPkId() {
        return billPkId;
    }

    public void setBillPkId(String billPkId) {
        this.billPkId = billPkId;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Because this boolean getter uses the is prefix, bean-based mappers see the property as
     * autoOpen.
     */
    public boolean isAutoOpen() {
        return autoOpen;
    }

    public void setAutoOpen(boolean autoOpen) {
        this.autoOpen = autoOpen;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * menuId can only be filled through setMenuId, since neither constructor assigns it.
     */
    public String getMenuId() {
        return menuId;
    }

    public void setMenuId(String menuId) {
        this.menuId = menuId;
    }
}
