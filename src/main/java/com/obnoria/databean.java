/*
 * Plain data holder: a status code, an info string and a nested DataBean of integer counters.
 * Every field has a getter and a setter.
 */
package com.obnoria;

public class databean {

    /**
     * Status code of the response.
     */
    private int code;
    private DataBean data;


            /**
             * Message text that goes with the code.
             */
            private String info;

            public int getCode() {
                return code;
            }

            public void setCode(int code) {
                this.code = code;
            }

            public DataBean getData() {
                return data;
            }

            public void setData(DataBean data) {
                this.data = data;
            }

            public String getInfo() {
                return info;
            }

            public void setInfo(String info) {
                this.info = info;
            }

            /**
             * Integer counters. The statA–statI and statV fields use short accessor names, such as
             * getA and setA for statA.
             */
            public static class DataBean {

                private int autodata;
                private int coll;
                /**
                 * day_call and day_priview keep their underscores in their accessor names,
                 * getDay_call and getDay_priview.
                 */
                private int day_call;
                private int day_priview;
                private int statA;
                private int statB;
                private int statC;
                private int statD;
                private int statE;
                private int statF;
                private int statG;
                private int statH;
                private int statI;
                private int statV;

                public void setAutodata(int autodata) {
                    this.autodata = autodata;
                }

                public int getAutodata() {
                    return autodata;
                }


                public void setColl(int coll) {
                    this.coll = coll;
                }

                public int getColl() {
                    return coll;
                }

                public int getDay_call() {
                    return day_call;
                }

                public int getDay_priview() {
                    return day_priview;
                }

                public void setDay_call(int day_call) {
                    this.day_call = day_call;
                }

                public void setDay_priview(int day_priview) {
                    this.day_priview = day_priview;
                }

                /**
                 * Reads statH; the short name does not match the field name.
                 */
                public int getH() {
                    return statH;
                }

                /**
                 * Writes statV.
                 */
                public void setV(int s){
                    statV = s;
                }

                public int getV() {
                    return statV;
                }



                public void setH(int s){
                    statH = s;
                }
                public void setI(int s){
                    statI = s;
                }





                public int getI() {
                    return statI;
                }


                public int getA() {
                    return statA;
                }

                public int getB() {
                    return statB;
                }


                public int getD() {
                    return statD;
                }

                public int getC() {
                    return statC;
                }

                public int getE() {
                    return statE;
                }

                public int getF() {
                    return statF;
                }

                public int getG() {
                    return statG;
                }



                /**
                 * The setters for statA through statG each store their argument unchanged.
                 */
                public void setA(int s){
                    statA = s;
                }
                public void setB(int s){
                    statB = s;
                }
                public void setC(int s){
                    statC = s;
                }
                public void setD(int s){
                    statD = s;
                }
                public void setE(int s){
                    statE = s;
                }
                public void setF(int s){
                    statF = s;
                }
                public void setG(int s){
                    statG = s;
                }

            }


}
