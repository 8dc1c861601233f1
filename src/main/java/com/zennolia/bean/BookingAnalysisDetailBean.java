/*
 * Wraps a response with Status and Message plus a single Result rather than a list. That Result
 * holds four counts: assigned, home visits, bookings and pending calls. It has no user id or name,
 * so it cannot be told apart by user.
 */
package com.zennolia.bean;

public class BookingAnalysisDetailBean {

    /**
     * One object, not a list. It is null until setResult is called.
     */
    private Result Result;
    private String Status;
    private String Message;

    public Result getResult() {
        return Result;
    }

    public void setResult(Result Result) {
        this.Result = Result;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    /**
     * A non-static inner class whose counts are stored and returned as unparsed strings.
     */
    public class Result {

        private String totalAssign;
        private String totalHomeVisit;
        private String totalBooking;
        private String pendingCall;

        public String getTotalAssign() {
            return totalAssign;
        }

        public void setTotalAssign(String totalAssign) {
            this.totalAssign = totalAssign;
        }

        public String getTotalHomeVisit() {
            return totalHomeVisit;
        }

        public void setTotalHomeVisit(String totalHomeVisit) {
            this.totalHomeVisit = totalHomeVisit;
        }

        public String getTotalBooking() {
            return totalBooking;
        }

        public void setTotalBooking(String totalBooking) {
            this.totalBooking = totalBooking;
        }

        public String getPendingCall() {
            return pendingCall;
        }

        public void setPendingCall(String pendingCall) {
            this.pendingCall = pendingCall;
        }
    }
}
