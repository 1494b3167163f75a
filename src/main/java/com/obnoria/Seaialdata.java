/*
 * Plain holder of public String fields, each with a getter and a setter. Because the fields are
 * public, callers can also read and write them directly without the accessors. Field declarations
 * are scattered among the accessors, which does not affect behavior.
 */
package com.obnoria;

public class Seaialdata {
    /**
     * Every field starts as null until it is set, and nothing here checks or converts the values.
     */
    public String useri;

    /**
     * The fields named not, add and delete are ordinary identifiers in Java, so their accessors
     * follow the same get/set pattern as the rest.
     */
    public String getNot() {
        return not;
    }

    public void setNot(String not) {
        this.not = not;
    }

    public void setAdd(String add) {
        this.add = add;
    }

    public String not;
    public String usera;
    public String userb;

    public String getAdd() {
        return add;
    }

    public String add;

    /**
     * Each accessor only reads or writes its own field, with no side effects on the others.
     */
    public String getUseri() {
        return useri;
    }

    public void setDelete(String delete) {
        this.delete = delete;
    }

    public void setUserg(String userg) {
        this.userg = userg;
    }

    public void setUserh(String userh) {
        this.userh = userh;
    }

    public void setUseri(String useri) {
        this.useri = useri;
    }

    public String delete;

    public String getDelete() {
        return delete;
    }

    public String getUsera() {
        return usera;
    }

    public String getUserb() {
        return userb;
    }

    public String getUserc() {
        return userc;
    }

    public String getUserd() {
        return userd;
    }

    public String getUsere() {
        return usere;
    }

    public String getUserf() {
        return userf;
    }

    public String getUserg() {
        return userg;
    }

    public String getUserh() {
        return userh;
    }

    public void setUsera(String usera) {
        this.usera = usera;
    }

    public void setUserb(String userb) {
        this.userb = userb;
    }

    public void setUserc(String userc) {
        this.userc = userc;
    }

    public void setUserd(String userd) {
        this.userd = userd;
    }

    public void setUsere(String usere) {
        this.usere = usere;
    }

    public void setUserf(String userf) {
        this.userf = userf;
    }

    public String userc;
    public String userd;
    public String usere;
    public String userf;

    public String userg;
    public String userh;
}
