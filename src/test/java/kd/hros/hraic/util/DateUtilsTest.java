/*
 * Compares DateUtils results with dates built through java.time in the system default zone. date
 * turns a LocalDateTime, or a LocalDate at midnight, into a Date, and assertRange checks both ends
 * of a Tuple. Fixed dates cover truncation, adding days across a year end, and the week. The
 * month, year, quarter and three-month methods are checked against bounds computed from
 * LocalDate.now().
 */
package kd.hros.hraic.util;

import static java.time.temporal.TemporalAdjusters.lastDayOfMonth;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Date;

import org.junit.Test;

import kd.bos.dataentity.Tuple;

public class DateUtilsTest {

	private static Date date(LocalDateTime dateTime) {
		return Date.from(dateTime.atZone(ZoneId.systemDefault()).toInstant());
	}

	private static Date date(LocalDate day) {
		return date(day.atStartOfDay());
	}

	private static void assertRange(LocalDate start, LocalDate end, Tuple<Date, Date> range) {
		assertEquals(date(start), range.getItem1());
		assertEquals(date(end), range.getItem2());
	}

	@Test
	public void dayHelpersDropTheTimeAndAddDaysAcrossTheYearEnd() {
		// 678 ms are set so that truncation must drop milliseconds as well as the time.
		LocalDateTime newYearsEve = LocalDateTime.of(2023, 12, 31, 15, 30, 45, 678_000_000);
		assertEquals(date(LocalDate.of(2023, 12, 31)), DateUtils.truncateDate(date(newYearsEve)));
		assertEquals(date(LocalDate.of(2023, 12, 31)), DateUtils.getBeginDate(date(newYearsEve)));
		// addDay keeps the time: 2023-12-31 15:30:45.678 plus 1 day is 2024-01-01 15:30:45.678.
		assertEquals(date(newYearsEve.plusDays(1)), DateUtils.addDay(date(newYearsEve), 1));
		assertEquals(date(LocalDate.now()), DateUtils.getTodayTruncate());
	}

	@Test
	public void nullDatesAreNullOrNow() {
		assertNull(DateUtils.truncateDate(null));
		assertNull(DateUtils.getBeginDate(null));
		// addDay with null counts from now; truncating the result leaves only the day to compare.
		assertEquals(date(LocalDate.now().plusDays(1)), DateUtils.truncateDate(DateUtils.addDay(null, 1)));
	}

	@Test
	public void weekRunsFromMondayToSundayMidnight() {
		LocalDate monday = LocalDate.of(2024, 2, 26);
		LocalDate sunday = LocalDate.of(2024, 3, 3);
		// Wednesday 28 February gives Monday 26 February to Sunday 3 March, both at midnight. A
		// Sunday belongs to the week that ends on it.
		assertRange(monday, sunday, DateUtils.getWeekInfo(date(LocalDateTime.of(2024, 2, 28, 15, 30))));
		assertRange(monday, sunday, DateUtils.getWeekInfo(date(sunday.atTime(10, 0))));
	}

	@Test
	public void monthBounds() {
		LocalDate today = LocalDate.now();
		assertEquals(date(today.with(lastDayOfMonth())), DateUtils.getLastDayOfCurrentMonth());
		assertEquals(date(today.minusMonths(1).withDayOfMonth(1)), DateUtils.getLastMonthStartDate());
		// The day before this month's first, so in March 2024 it is 29 February.
		assertEquals(date(today.withDayOfMonth(1).minusDays(1)), DateUtils.getLastMonthEndDate());
		assertEquals(date(today.plusMonths(1).withDayOfMonth(1)), DateUtils.getNextMonthStartDate());
		assertEquals(date(today.plusMonths(1).with(lastDayOfMonth())), DateUtils.getNextMonthEndDate());
		// The month index counts from 0: 1 is February, which in leap year 2024 ends on the 29th.
		assertEquals(date(LocalDate.of(2024, 2, 1)), DateUtils.getFirstDayOfMonth(2024, 1));
		assertEquals(date(LocalDate.of(2024, 2, 29)), DateUtils.getLastDayOfMonth(2024, 1));
	}

	@Test
	public void yearBounds() {
		LocalDate thisYear = LocalDate.now().withDayOfYear(1);
		assertEquals(date(thisYear.plusYears(1).minusDays(1)), DateUtils.getLastDayOfCurrentYear());
		assertEquals(date(thisYear.minusYears(1)), DateUtils.getLastYearStartDate());
		assertEquals(date(thisYear), DateUtils.getThisYearBeginDate());
		assertEquals(date(thisYear.plusYears(1)), DateUtils.getNextYearStartDate());
		assertEquals(date(thisYear.plusYears(2).minusDays(1)), DateUtils.getNextYearEndDate());
	}

	@Test
	public void quarterBounds() {
		LocalDate today = LocalDate.now();
		// The quarter's first month: on 15 August, (8 - 1) / 3 * 3 + 1 = 7. The current quarter is
		// then 1 July to 30 September, the last 1 April to 30 June, and the next 1 October to 31
		// December.
		LocalDate quarter = today.withDayOfMonth(1).withMonth((today.getMonthValue() - 1) / 3 * 3 + 1);
		assertRange(quarter, quarter.plusMonths(3).minusDays(1), DateUtils.getCurrentQuarterInfo());
		assertRange(quarter.minusMonths(3), quarter.minusDays(1), DateUtils.getLastQuarterInfo());
		assertRange(quarter.plusMonths(3), quarter.plusMonths(6).minusDays(1), DateUtils.getNextQuarterInfo());
	}

	@Test
	public void rollingThreeMonthsIncludeThisMonth() {
		LocalDate month = LocalDate.now().withDayOfMonth(1);
		// Run in May, the last three months are 1 March to 31 May and the next three 1 May to 31
		// July.
		assertRange(month.minusMonths(2), month.plusMonths(1).minusDays(1), DateUtils.getLastThreeMonthInfo());
		assertRange(month, month.plusMonths(3).minusDays(1), DateUtils.getNextThreeMonthInfo());
	}
}
