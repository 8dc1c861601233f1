/*
 * Wraps a server reply as a Status string, a Message string and a list of Result entries. Each
 * Result holds a user's id, name, active status and password text as strings. The shape matches
 * ViewMREBean except that Result carries no stock list.
 */
package com.zennolia.bean;

import java.util.ArrayList;

public class ViewMREZIScanningBean {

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
     * Result is a non-static inner class, so creating one outside this class needs an enclosing
     * ViewMREZIScanningBean instance.
     */
    public class Result{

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
