/*
 * Wraps a status, a message and one Result holding five scanning-related counts as Strings,
 * written and read through plain accessors with no parsing.
 */
package com.zennolia.bean;

public class DashboardZIScanningBean {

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
	 * Inner and non-static, so a Result needs an enclosing DashboardZIScanningBean to exist.
	 */
	public class Result {
		/**
		 * totalScanningCount and allScanningCount are separate fields; nothing here derives either
		 * one from the other or from the today and yesterday counts.
		 */
		private String totalMreCount;
		private String totalScanningCount;
		/**
		 * A count such as "7" must be parsed by the reader, and a null count reaches the caller
		 * unchanged.
		 */
		private String todayScanningCount;
		private String yesterdayScanningCount;
		private String allScanningCount;

		public String getTotalMreCount() {
			return totalMreCount;
		}

		public void setTotalMreCount(String totalMreCount) {
			this.totalMreCount = totalMreCount;
		}

		public String getTotalScanningCount() {
			return totalScanningCount;
		}

		public void setTotalScanningCount(String totalScanningCount) {
			this.totalScanningCount = totalScanningCount;
		}

		public String getTodayScanningCount() {
			return todayScanningCount;
		}

		public void setTodayScanningCount(String todayScanningCount) {
			this.todayScanningCount = todayScanningCount;
		}

		public String getYesterdayScanningCount() {
			return yesterdayScanningCount;
		}

		public void setYesterdayScanningCount(String yesterdayScanningCount) {
			this.yesterdayScanningCount = yesterdayScanningCount;
		}

		public String getAllScanningCount() {
			return allScanningCount;
		}

		public void setAllScanningCount(String allScanningCount) {
			this.allScanningCount = allScanningCount;
		}

	}
}
