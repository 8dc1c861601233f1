/*
 * Wraps a response made of a Status, a Message and a list of per-user Result rows. Each row
 * carries a userId and userName with six counts: assigned, home visits, bookings, pending calls,
 * order forms and gifCount. All values are strings that pass through the getters and setters
 * unchanged, and nothing here computes totals or checks the fields against each other.
 */
package com.zennolia.bean;

import java.util.ArrayList;

public class BookingAnalysisBean {

    private String Status;
    private String Message;
    /**
     * Null until setResult runs. getResult returns the stored list itself, so callers that sort or
     * filter it change this bean's contents.
     */
    private ArrayList<Result> Result;

    public ArrayList<Result> getResult() {
        return Result;
    }

    public void setResult(ArrayList<Result> Result) {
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
     * A non-static inner class, so creating a Result requires an enclosing BookingAnalysisBean
     * instance.
     */
    public class Result {

        /**
         * Counts are text, so they compare as text. For example, sorting rows by totalBooking as
         * strings puts "10" before "9". Numeric ordering or summing needs parsing first, with care
         * for null and non-numeric values.
         */
        private String totalAssign;
        private String userId;
        private String totalHomeVisit;
        private String userName;
        private String totalBooking;
        private String pendingCall;
        private String orderFormCount;
        /**
         * Named gifCount, with its accessors following that spelling.
         */
        private String gifCount;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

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

        public String getGifCount() {
            return gifCount;
        }

        public void setGifCount(String gifCount) {
            this.gifCount = gifCount;
        }

        public String getOrderFormCount() {
            return orderFormCount;
        }

        public void setOrderFormCount(String orderFormCount) {
            this.orderFormCount = orderFormCount;
        }
    }
}
