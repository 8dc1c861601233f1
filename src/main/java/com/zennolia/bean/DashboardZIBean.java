/*
 * Carries a status, a message and one Result object of eight String counts: pendingCallCount,
 * mreCount, and booking and home-visit counts for today, yesterday and all time. The counts are
 * set and read only through plain accessors with no parsing or checks, so each stays null until
 * set.
 */
package com.zennolia.bean;

public class DashboardZIBean {

	private Result Result;
	private String Status;
	private String Message;

	public Result getResult() {
		return Result;
	}

	public void setResult(Result result) {
		this.Result = result;
	}

	public String getStatus() {
		return Status;
	}

	public void setStatus(String status) {
		this.Status = status;
	}

	public String getMessage() {
		return Message;
	}

	public void setMessage(String message) {
		this.Message = message;
	}

	/**
	 * A non-static inner class, so each Result is tied to an enclosing DashboardZIBean and is
	 * created with outer.new Result().
	 */
	public class Result {
		private String pendingCallCount;
		private String mreCount;
		private String todayBookingCount;
		private String todayHomeVisitedCount;
		/**
		 * allhomeVisitedCount and its accessors use a lower-case h, unlike the other home-visit
		 * names, so callers must use getAllhomeVisitedCount exactly.
		 */
		private String allhomeVisitedCount;
		private String yesterdayBookingCount;
		/**
		 * The all-time figures and the today and yesterday figures are stored separately; the bean
		 * never sums or compares them, so they can be inconsistent if filled that way.
		 */
		private String allBookingCount;
		private String yesterdayHomeVisitedCount;

		public String getTodayBookingCount() {
			return todayBookingCount;
		}

		public void setTodayBookingCount(String todayBookingCount) {
			this.todayBookingCount = todayBookingCount;
		}

		public String getMreCount() {
			return mreCount;
		}

		public void setMreCount(String mreCount) {
			this.mreCount = mreCount;
		}

		public String getPendingCallCount() {
			return pendingCallCount;
		}

		public void setPendingCallCount(String pendingCallCount) {
			this.pendingCallCount = pendingCallCount;
		}

		public String getTodayHomeVisitedCount() {
			return todayHomeVisitedCount;
		}

		public void setTodayHomeVisitedCount(String todayHomeVisitedCount) {
			this.todayHomeVisitedCount = todayHomeVisitedCount;
		}

		public String getYesterdayHomeVisitedCount() {
			return yesterdayHomeVisitedCount;
		}

		public void setYesterdayHomeVisitedCount(
				String yesterdayHomeVisitedCount) {
			this.yesterdayHomeVisitedCount = yesterdayHomeVisitedCount;
		}

		public String getAllhomeVisitedCount() {
			return allhomeVisitedCount;
		}

		public void setAllhomeVisitedCount(String allhomeVisitedCount) {
			this.allhomeVisitedCount = allhomeVisitedCount;
		}

		public String getYesterdayBookingCount() {
			return yesterdayBookingCount;
		}

		public void setYesterdayBookingCount(String yesterdayBookingCount) {
			this.yesterdayBookingCount = yesterdayBookingCount;
		}

		public String getAllBookingCount() {
			return allBookingCount;
		}

		public void setAllBookingCount(String allBookingCount) {
			this.allBookingCount = allBookingCount;
		}

	}
}
