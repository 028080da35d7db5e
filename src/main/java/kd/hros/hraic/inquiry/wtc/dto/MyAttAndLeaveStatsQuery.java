/*
 * Serializable input for the personal attendance and leave statistics query. It carries the user,
 * person and employee ids, the query period id, a detail date, a quota year and the calling module
 * (scene). Scene defaults to 2, and its getter folds any other value into 1 or 2.
 */
package kd.hros.hraic.inquiry.wtc.dto;

import java.io.Serializable;
import java.util.Date;

/**
 * 假勤我的统计入参
 *
 */
public class MyAttAndLeaveStatsQuery implements Serializable {
    private static final long serialVersionUID = 3398301537086853447L;
    //用户id
    private long userId;
    //人员id
    private long personId;
    //员工id
    private long employeeId;
    //查询方案id
    private String queryPeriodId;
    //查询明细日期
    private Date queryDetailDate;
    //查询年度
    private int queryQuotaYear;

    //调用模块 1：考勤畅联 2：考勤档案
    private int scene = 2;

    /**
     * The ids are primitive longs that default to 0, so an unset id cannot be told apart from an
     * explicit zero.
     */
    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public long getPersonId() {
        return personId;
    }

    public void setPersonId(long personId) {
        this.personId = personId;
    }

    public long getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(long employeeId) {
        this.employeeId = employeeId;
    }

    public String getQueryPeriodId() {
        return queryPeriodId;
    }

    public void setQueryPeriodId(String queryPeriodId) {
        this.queryPeriodId = queryPeriodId;
    }

    public Date getQueryDetailDate() {
        return queryDetailDate;
    }

    public void setQueryDetailDate(Date queryDetailDate) {
        this.queryDetailDate = queryDetailDate;
    }

    public int getQueryQuotaYear() {
        return queryQuotaYear;
    }

    public void setQueryQuotaYear(int queryQuotaYear) {
        this.queryQuotaYear = queryQuotaYear;
    }

    /**
     * Reads are normalised: only a stored 1 returns 1, and every other value returns 2. For
     * example, setScene(0) or setScene(5) reads back as 2, so callers only ever see 1 or 2.
     */
    public int getScene() {
        return scene == 1 ? 1 : 2;
    }

    /**
     * The raw value is stored without checking; normalisation happens only in getScene.
     */
    public void setScene(int scene) {
        this.scene = scene;
    }
}
