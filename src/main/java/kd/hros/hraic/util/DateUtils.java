/*
 * Date helpers working in the JVM's default time zone and locale. They truncate to midnight,
 * offset by days, and give week, month, year, quarter and rolling three-month bounds. The
 * Calendar-based methods share truncateCalendar to clear the time fields. Several methods drop the
 * time by formatting to yyyy-MM-dd and parsing back, and return null if parsing fails. The quarter
 * and rolling methods compute month numbers with java.time, then pass zero-based months to
 * getFirstDayOfMonth and getLastDayOfMonth.
 */
package kd.hros.hraic.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.Month;
import java.time.ZoneId;
import java.util.Calendar;
import java.util.Date;

import kd.bos.dataentity.Tuple;

public class DateUtils {

	/**
	 * 判断给定时间的yyyy/MM/dd，替换给定时间的hh|mm|ss|ms
	 *
	 * @param dt
	 */
	public static Date truncateDate(Date dt) {
		if (dt == null) {
			return null;
		}
		Calendar cal = Calendar.getInstance();
		cal.setTime(dt);
		cal.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH),
				0, 0, 0);
		// The six-argument Calendar.set leaves MILLISECOND untouched, so integer division and
		// multiplication by 1000 clears it. For example, 1234567 ms becomes 1234000 ms.
		return new Date(cal.getTimeInMillis() / 1000 * 1000);
	}

	/**
	 * 今天，时分秒被替换为00:00:00
	 */
	public static Date getTodayTruncate() {
		return truncateDate(new Date());
	}

	/**
	 * 给定天数偏移量
	 *
	 * @param date 日期
	 * @param day  偏移天数
	 * @return 日期
	 */
	public static Date addDay(Date date, int day) {
		if (date == null) {
			// A null date means the current moment rather than an error.
			date = new Date();
		}
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		// Calendar.add rolls across months and years, so Jan 31 plus 1 gives Feb 1 and Jan 1 minus
		// 1 gives Dec 31 of the prior year.
		calendar.add(Calendar.DATE, day);
		return calendar.getTime();
	}

	/**
	 * 查询一年中某一周的开始时间和结束时间
	 *
	 * @param date
	 * @return Tuple -> Date日期，返回 Tuple<开始时间，结束时间>
	 */
	public static Tuple<Date, Date> getWeekInfo(Date date) {
		Calendar calendar = Calendar.getInstance();
		// With Monday as the first day of the week and at least 4 days in the first week, weeks
		// are numbered the ISO way.
		calendar.setFirstDayOfWeek(Calendar.MONDAY);
		//设置第一周包括4天
		calendar.setMinimalDaysInFirstWeek(4);
		// A null date throws NullPointerException here, unlike addDay, which treats null as now.
		calendar.setTime(date);
		truncateCalendar(calendar);

		// This converts Calendar's Sunday=1 to Saturday=7 numbering into Monday=1 to Sunday=7. For
		// example, a Wednesday (4) becomes 3, giving a start offset of -2 and an end offset of +4.
		int weekDay = calendar.get(Calendar.DAY_OF_WEEK);
		// Calendar.SUNDAY = 1
		if (weekDay == Calendar.SUNDAY) {
			weekDay = 7;
		} else {
			weekDay = weekDay - 1;
		}
		// The offsets are applied to the truncated calendar, so the start and end are midnight of
		// Monday and Sunday.
		Date startDate = addDay(calendar.getTime(), 1 - weekDay);
		Date endDate = addDay(calendar.getTime(), 7 - weekDay);
		return Tuple.create(startDate, endDate);
	}

	/**
	 * 获取本月最后一天
	 *
	 * @return
	 */
	public static Date getLastDayOfCurrentMonth() {
		Calendar calendar = Calendar.getInstance();
		// Moving to day 1 before adding a month stops a day such as the 31st from being clamped.
		// For example, Mar 15 becomes Mar 1, then Apr 1, then Mar 31.
		calendar.set(Calendar.DAY_OF_MONTH, 1);
		truncateCalendar(calendar);
		calendar.add(Calendar.MONTH, 1);
		// 取得该月最后一天
		calendar.add(Calendar.DATE, -1);
		// The format and parse round trip returns midnight of that day; a ParseException is
		// swallowed and null is returned.
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		String mDateTime = format.format(calendar.getTime());
		try {
			return format.parse(mDateTime);
		} catch (ParseException e) {
			//异常
		}
		return null;

	}

	/**
	 * 获取上个月 0点0分 0秒
	 *
	 * @return
	 */
	public static Date getLastMonthStartDate() {
		Calendar startCalendar = Calendar.getInstance();
		// 月份减一
		startCalendar.add(Calendar.MONTH, -1);
		startCalendar.set(Calendar.DAY_OF_MONTH, 1);
		truncateCalendar(startCalendar);
		return new Date(startCalendar.getTimeInMillis() / 1000 * 1000);
	}

	/**
	 * 获取上个月 最后一天 0点0分 0秒
	 *
	 * @return
	 */
	public static Date getLastMonthEndDate() {
		Calendar endCalendar = Calendar.getInstance();
		// Day 1 of the current month minus one day gives the previous month's last day. For
		// example, Mar 10 becomes Mar 1, then Feb 28 or 29.
		endCalendar.set(Calendar.DAY_OF_MONTH, 1);
		endCalendar.add(Calendar.DATE, -1);
		truncateCalendar(endCalendar);
		return new Date(endCalendar.getTimeInMillis() / 1000 * 1000);
	}

	/**
	 * 获取下个月 0点0分 0秒
	 *
	 * @return
	 */
	public static Date getNextMonthStartDate() {
		Calendar startCalendar = Calendar.getInstance();
		// 月份加一
		startCalendar.add(Calendar.MONTH, 1);
		startCalendar.set(Calendar.DAY_OF_MONTH, 1);
		truncateCalendar(startCalendar);
		return new Date(startCalendar.getTimeInMillis() / 1000 * 1000);
	}

	/**
	 * 获取下个月 最后一天 0点0分 0秒
	 *
	 * @return
	 */
	public static Date getNextMonthEndDate() {
		Calendar endCalendar = Calendar.getInstance();
		// 月份加二
		endCalendar.add(Calendar.MONTH, 2);
		endCalendar.set(Calendar.DAY_OF_MONTH, 1);
		truncateCalendar(endCalendar);
		endCalendar.add(Calendar.DATE, -1);
		return new Date(endCalendar.getTimeInMillis() / 1000 * 1000);
	}

	/**
	 * 获取本年最后一天
	 *
	 * @return
	 */
	public static Date getLastDayOfCurrentYear() {
		Calendar calendar = Calendar.getInstance();
		// Jan 1 of this year, plus one year, minus one day, gives Dec 31 of this year.
		calendar.set(Calendar.MONTH, 0);
		calendar.set(Calendar.DAY_OF_MONTH, 1);
		truncateCalendar(calendar);
		calendar.add(Calendar.YEAR, 1);
		// 取得该年最后一天
		calendar.add(Calendar.DATE, -1);
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		String mDateTime = format.format(calendar.getTime());
		try {
			return format.parse(mDateTime);
		} catch (ParseException e) {
			//异常
		}
		return null;

	}

	/**
	 * 获取上年 0点0分 0秒
	 *
	 * @return
	 */
	public static Date getLastYearStartDate() {
		Calendar startCalendar = Calendar.getInstance();
		// 年份减一
		startCalendar.add(Calendar.YEAR, -1);
		startCalendar.set(Calendar.MONTH, 0);
		startCalendar.set(Calendar.DAY_OF_MONTH, 1);
		truncateCalendar(startCalendar);
		return new Date(startCalendar.getTimeInMillis() / 1000 * 1000);
	}

	/**
	 * 获取本年 0点0分 0秒
	 *
	 * @return
	 */
	public static Date getThisYearBeginDate() {
		Calendar endCalendar = Calendar.getInstance();
		endCalendar.set(Calendar.MONTH, 0);
		endCalendar.set(Calendar.DAY_OF_MONTH, 1);
		truncateCalendar(endCalendar);
		return new Date(endCalendar.getTimeInMillis() / 1000 * 1000);
	}

	/**
	 * 获取下年 0点0分 0秒
	 *
	 * @return
	 */
	public static Date getNextYearStartDate() {
		Calendar startCalendar = Calendar.getInstance();
		// 年份加一
		startCalendar.add(Calendar.YEAR, 1);
		// Truncating before setting the month and day is harmless, because each call changes
		// independent fields.
		truncateCalendar(startCalendar);
		startCalendar.set(Calendar.MONTH, 0);
		startCalendar.set(Calendar.DAY_OF_MONTH, 1);
		return new Date(startCalendar.getTimeInMillis() / 1000 * 1000);
	}

	/**
	 * 获取下年 最后一天 0点0分 0秒
	 *
	 * @return
	 */
	public static Date getNextYearEndDate() {
		Calendar endCalendar = Calendar.getInstance();
		endCalendar.set(Calendar.MONTH, 0);
		endCalendar.set(Calendar.DAY_OF_MONTH, 1);
		truncateCalendar(endCalendar);
		// Jan 1 of this year, plus two years, minus one day, gives Dec 31 of next year.
		endCalendar.add(Calendar.YEAR, 2);
		endCalendar.add(Calendar.DATE, -1);
		return new Date(endCalendar.getTimeInMillis() / 1000 * 1000);

	}

	/**
	 * 获取指定年月第一天
	 *
	 * @param year  目标年份
	 * @param month 目标月份（月份从0开始）
	 * @return
	 */
	public static Date getFirstDayOfMonth(int year, int month) {

		Calendar calendar = Calendar.getInstance();
		calendar.set(Calendar.YEAR, year);
		calendar.set(Calendar.MONTH, month);
		calendar.set(Calendar.DAY_OF_MONTH, 1);
		truncateCalendar(calendar);
		calendar.add(Calendar.MONTH, 0);
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		String mDateTime = format.format(calendar.getTime());
		try {
			return format.parse(mDateTime);
		} catch (ParseException e) {
			//异常
		}
		return null;

	}

	/**
	 * 获取指定年月最后一天
	 *
	 * @param year  目标年份
	 * @param month 目标月份（月份从0开始）
	 * @return
	 */
	public static Date getLastDayOfMonth(int year, int month) {
		Calendar calendar = Calendar.getInstance();
		calendar.set(Calendar.YEAR, year);
		calendar.set(Calendar.MONTH, month);
		calendar.set(Calendar.DAY_OF_MONTH, 1);
		truncateCalendar(calendar);
		calendar.add(Calendar.MONTH, 1);
		// 取得该月最后一天
		calendar.add(Calendar.DATE, -1);
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		String mDateTime = format.format(calendar.getTime());
		try {
			return format.parse(mDateTime);
		} catch (ParseException e) {
			//异常
		}
		return null;
	}

	/**
	 * 获取本季度的开始和结束时间
	 *
	 * @return
	 */
	public static Tuple<Date, Date> getCurrentQuarterInfo() {
		LocalDate today = LocalDate.now();
		Month currentMonth = today.getMonth();
		// Integer division maps months 1 to 12 onto quarters 1 to 4. For example, May (5) gives
		// 4/3+1 = 2, so the quarter runs from month 4 to month 6. One is subtracted below because
		// the helpers take zero-based months.
		int quarter = (currentMonth.getValue() - 1) / 3 + 1;
		Month startMonth = Month.of(quarter * 3 - 2);
		Month endMonth = Month.of(quarter * 3);
		return Tuple.create(
				getFirstDayOfMonth(today.getYear(), startMonth.getValue() - 1),
				getLastDayOfMonth(today.getYear(), endMonth.getValue() - 1));
	}

	/**
	 * 获取上个季度的开始和结束时间
	 *
	 * @return
	 */
	public static Tuple<Date, Date> getLastQuarterInfo() {
		LocalDate today = LocalDate.now();
		Month currentMonth = today.getMonth();
		int quarter = (currentMonth.getValue() - 1) / 3 + 1;
		int preQuarter = quarter - 1;
		// Quarter 1 wraps to quarter 4; the year is decremented only then, since that is the only
		// case where the end month is December.
		if (quarter == 1) {
			preQuarter = 4;
		}
		Month startMonth = Month.of(preQuarter * 3 - 2);
		Month endMonth = Month.of(preQuarter * 3);
		int year = today.getYear();
		if (endMonth == Month.DECEMBER) {
			year = today.getYear() - 1;
		}
		return Tuple.create(
				getFirstDayOfMonth(year, startMonth.getValue() - 1),
				getLastDayOfMonth(year, endMonth.getValue() - 1));
	}

	/**
	 * 获取下个季度的开始和结束时间
	 *
	 * @return
	 */
	public static Tuple<Date, Date> getNextQuarterInfo() {
		LocalDate today = LocalDate.now();
		Month currentMonth = today.getMonth();
		int quarter = (currentMonth.getValue() - 1) / 3 + 1;
		int nextQuarter = quarter + 1;
		if (quarter == 4) {
			nextQuarter = 1;
		}
		Month startMonth = Month.of(nextQuarter * 3 - 2);
		Month endMonth = Month.of(nextQuarter * 3);
		int year = today.getYear();
		// Quarter 4 wraps to quarter 1, and a January start month means the next year.
		if (startMonth == Month.JANUARY) {
			year = today.getYear() + 1;
		}
		return Tuple.create(getFirstDayOfMonth(year, startMonth.getValue() - 1),
				getLastDayOfMonth(year, endMonth.getValue() - 1));

	}

	/**
	 * 获取最近三个月，包括本月的开始和结束时间
	 *
	 * @return
	 */
	public static Tuple<Date, Date> getLastThreeMonthInfo() {
		LocalDate today = LocalDate.now();
		Month currentMonth = today.getMonth();
		// Month.minus wraps around the year, so in February the start is December. A start value
		// greater than the current month therefore means the previous year.
		Month startMonth = currentMonth.minus(2);
		int year = today.getYear();
		if (startMonth.getValue() > currentMonth.getValue()) {
			year = year - 1;
		}
		return Tuple.create(getFirstDayOfMonth(year, startMonth.getValue() - 1),
				getLastDayOfMonth(today.getYear(), currentMonth.getValue() - 1));
	}

	/**
	 * 获取下两个月，包括本月的开始和结束时间
	 *
	 * @return
	 */
	public static Tuple<Date, Date> getNextThreeMonthInfo() {
		LocalDate today = LocalDate.now();
		Month currentMonth = today.getMonth();
		// Month.plus wraps, so November plus 2 gives January, whose smaller value moves the end
		// into the next year.
		Month endMonth = currentMonth.plus(2);
		int year = today.getYear();
		if (currentMonth.getValue() > endMonth.getValue()) {
			year = year + 1;
		}
		return Tuple.create(getFirstDayOfMonth(today.getYear(), currentMonth.getValue() - 1),
				getLastDayOfMonth(year, endMonth.getValue() - 1));
	}

	/**
	 * This mutates the caller's calendar in place, clearing the hour, minute, second and
	 * millisecond but not the date fields.
	 */
	private static void truncateCalendar(Calendar calendar) {
		calendar.set(Calendar.HOUR_OF_DAY, 0);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MILLISECOND, 0);
	}

	/**
	 * 获取一天的开始时间00:00:00
	 *
	 * @param date
	 * @return
	 */
	public static Date getBeginDate(Date date) {
		if (date != null) {
			// This works through java.time in the system zone. atStartOfDay picks the earliest
			// valid time if midnight falls in a daylight-saving gap, and a null date passes
			// through unchanged.
			LocalDate localDate = date.toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
			date = Date.from(localDate.atStartOfDay(ZoneId.systemDefault()).toInstant());
		}
		return date;
	}
}
