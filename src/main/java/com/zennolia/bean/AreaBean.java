/*
 * Wraps a response made of a Status, a Message and a list of Result entries, each pairing Area_Id
 * with combine_name. Result.toString returns combine_name. An entry put directly into a view that
 * shows objects by toString, such as an ArrayAdapter, would display the name while the object
 * still carries its id.
 */
package com.zennolia.bean;

import java.util.ArrayList;

public class AreaBean {

    private String Status;
    private String Message;
    /**
     * Null until setResult is called. The getter returns the same list, so changes made through it
     * change this bean.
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
     * A non-static inner class, so each Result is tied to an enclosing AreaBean instance.
     */
    public class Result{

        private String Area_Id;
        private String combine_name;

        public String getArea_Id() {
            return Area_Id;
        }

        public void setArea_Id(String Area_Id) {
            this.Area_Id = Area_Id;
        }

        public String getCombine_name() {
            return combine_name;
        }

        public void setCombine_name(String combine_name) {
            this.combine_name = combine_name;
        }

        @Override
        public String toString() {
            return combine_name;
        }
    }
}
