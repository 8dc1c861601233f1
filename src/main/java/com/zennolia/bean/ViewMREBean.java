/*
 * Wraps a server reply as a Status string, a Message string and a list of Result entries. Each
 * Result carries one user's id, name, active status and password text, plus a list of StockCount
 * rows. Each StockCount row pairs a scheme id and name with a gift count and an order form count.
 * All values are strings, and every list stays null until set.
 */
package com.zennolia.bean;

import java.util.ArrayList;

public class ViewMREBean {

    /**
     * The field is named Result, the same as its element type. Java resolves the name by context,
     * but readers should go through getResult.
     */
    private ArrayList<Result> Result;

    public ArrayList<Result> getResult() {
        return Result;
    }
    public void setResult(ArrayList<Result> result) {
        this.Result = result;
    }

    private String Status;

    public String getStatus() {
        return Status;
    }
    public void setStatus(String status) {
        this.Status = status;
    }

    private String Message;

    public String getMessage() {
        return Message;
    }
    public void setMessage(String message) {
        this.Message = message;
    }

    /**
     * StockCount is an inner class, not a static nested one, so creating one directly needs an
     * enclosing ViewMREBean instance. Its counts are strings, so any arithmetic on them requires
     * parsing by the caller.
     */
    public class StockCount {

        private String SchemeId;

        public String getSchemeId() {
            return SchemeId;
        }
        public void setSchemeId(String schemeId) {
            this.SchemeId = schemeId;
        }

        private String GiftCount;

        public String getGiftCount() {
            return GiftCount;
        }
        public void setGiftCount(String giftCount) {
            this.GiftCount = giftCount;
        }

        private String OrderFormCount;

        public String getOrderFormCount() {
            return OrderFormCount;
        }
        public void setOrderFormCount(String orderFormCount) {
            this.OrderFormCount = orderFormCount;
        }

        private String SchemeName;

        public String getSchemeName() {
            return SchemeName;
        }
        public void setSchemeName(String schemeName) {
            this.SchemeName = schemeName;
        }
    }

    /**
     * Result is also a non-static inner class tied to an outer ViewMREBean instance. It is the
     * element type of the outer list.
     */
    public class Result{

        /**
         * This list is null until set, not empty, so callers must check for null before iterating
         * the stock rows.
         */
        private ArrayList<StockCount> StockCount;

        public ArrayList<StockCount> getStockCount() {
            return StockCount;
        }

        public void setStockCount(ArrayList<StockCount> stockCount) {
            this.StockCount = stockCount;
        }

        private String User_ID;

        public String getUser_ID() {
            return User_ID;
        }
        public void setUser_ID(String user_ID) {
            this.User_ID = user_ID;
        }

        private String User_Name;

        public String getUser_Name() {
            return User_Name;
        }
        public void setUser_Name(String user_Name) {
            this.User_Name = user_Name;
        }

        private String ActiveStatus;

        public String getActiveStatus() {
            return ActiveStatus;
        }
        public void setActiveStatus(String activeStatus) {
            this.ActiveStatus = activeStatus;
        }

        private String Password;

        public String getPassword() {
            return Password;
        }

        public void setPassword(String password) {
            this.Password = password;
        }
    }
}
