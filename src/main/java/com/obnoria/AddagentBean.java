/*
 * Carries one record as a mutable JavaBean: seven string properties on the outer class plus three
 * nested static holder classes reached through jsonA, jsonB and jsonC. Every field starts as null,
 * and each setter stores what it is given with no parsing, trimming or validation, so empty
 * strings, nulls and malformed values pass through unchanged. The nested holders are plain static
 * classes, so each can be built and filled on its own and then attached with setJsonA, setJsonB or
 * setJsonC. No method derives one property from another; the classes only store and return values.
 */
package com.obnoria;

/**
 * No constructor is declared, so the implicit no-argument one is the only way to create it and all
 * state arrives through setters; nothing is synchronized, so sharing one instance across threads
 * needs outside coordination.
 */
public class AddagentBean {

    /**
     * Identifier-like values kept as strings with no format check; each getter returns exactly
     * what the last setter stored, or null if that setter was never called.
     */
    private String cid;
    private String eid;
    private String picturesid;
    private String rid;
    private String ownerid;
    private String userUuid;
    /**
     * Starts as null, so a caller must create a JsonADTO and call setJsonA before chaining
     * getJsonA().setX, otherwise the chained call throws NullPointerException; the same holds for
     * jsonB and jsonC.
     */
    private JsonADTO jsonA;
    private JsonBDTO jsonB;
    private JsonCDTO jsonC;
    private String agent;


    public String getCid() {
        return cid;
    }

    public String getEid() {
        return eid;
    }

    public String getOwnerid() {
        return ownerid;
    }

    public String getPicturesid() {
        return picturesid;
    }

    public String getRid() {
        return rid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setEid(String eid) {

        this.eid = eid;
    }

    public void setPicturesid(String picturesid) {
        this.picturesid = picturesid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public void setOwnerid(String ownerid) {
        this.ownerid = ownerid;

    }

    public String getUserUuid() {
        return userUuid;
    }

    public void setUserUuid(String userUuid) {
        this.userUuid = userUuid;
    }

    public String getAgent() {
        return agent;
    }

    public void setAgent(String agent) {
        this.agent = agent;
    }

    /**
     * Returns the stored instance itself rather than a copy, so changes made through the returned
     * JsonADTO show up in this bean and in anything else holding the same reference.
     */
    public JsonADTO getJsonA() {
        return jsonA;
    }

    /**
     * Stores the reference as given; passing null detaches the holder, and later edits to the
     * passed object stay visible through getJsonA.
     */
    public void setJsonA(JsonADTO jsonA) {
        this.jsonA = jsonA;
    }

    public JsonBDTO getJsonB() {
        return jsonB;
    }

    public void setJsonB(JsonBDTO jsonB) {
        this.jsonB = jsonB;
    }

    public JsonCDTO getJsonC() {
        return jsonC;
    }

    public void setJsonC(JsonCDTO jsonC) {
        this.jsonC = jsonC;
    }

    /**
     * Largest nested holder, with only fields and matching getter and setter pairs and no logic.
     * Several fields are declared after their accessors, which Java allows because a field's
     * position inside the class does not affect access.
     */
    public static class JsonADTO {

        private String agenttype;
        /**
         * Underscore names carry through to the accessors, so getCustom_name and setCustom_name
         * form the bean property custom_name under JavaBeans naming, which matters to any tool
         * that maps properties by accessor name.
         */
        private String custom_name;
        private String custom_mobile;
        /**
         * Price, area and floor values are kept as strings, so a value such as "85.5" or "" is
         * stored verbatim and any numeric parsing or range check is left to whoever reads it.
         */
        private String priceall;
        private String isdk;
        private String cdsf;
        private String tag;
        private String th;

        private String makestring;  //地址串
        private String niandai;
        private String zonglouceng;
        private String louceng;//楼层
        private String jianzhu;//建筑结构
        private String cx;//坐向
        private String dianti;//电梯
        private String huxing;//户型
        private String mianji;//面积
        private String fz; //房租

        private String agentevent;

        private String allinfo;

        /**
         * Same three media fields as in JsonCDTO; the two holders keep separate values and nothing
         * here copies between them, so setting one leaves the other unchanged.
         */
        private String video_path;
        private String list_image;
        private String image;

        public String getAgenttype() {
            return agenttype;
        }

        public void setAgenttype(String agenttype) {
            this.agenttype = agenttype;
        }

        public String getSyed() {
            return syed;
        }

        public void setSyed(String syed) {
            this.syed = syed;
        }

        private String syed;  //使用面积

        public String getCq() {
            return cq;
        }

        public void setCq(String cq) {
            this.cq = cq;
        }

        private String cq; //产权

        public String getHuxing() {
            return huxing;
        }

        public void setHuxing(String huxing) {
            this.huxing = huxing;
        }

        public String getZonglouceng() {
            return zonglouceng;
        }

        public void setZonglouceng(String zonglouceng) {
            this.zonglouceng = zonglouceng;
        }

        public String getAllinfo() {
            return allinfo;
        }

        public void setAllinfo(String allinfo) {
            this.allinfo = allinfo;
        }

        public String getAgentevent() {
            return agentevent;
        }

        public void setAgentevent(String agentevent) {
            this.agentevent = agentevent;
        }

        public String getCx() {
            return cx;
        }

        public void setCx(String cx) {
            this.cx = cx;
        }

        public String getDianti() {
            return dianti;
        }

        public void setDianti(String dianti) {
            this.dianti = dianti;
        }

        public String getFz() {
            return fz;
        }

        public void setFz(String fz) {
            this.fz = fz;
        }

        public String getJianzhu() {
            return jianzhu;
        }

        public void setJianzhu(String jianzhu) {
            this.jianzhu = jianzhu;
        }

        public String getLouceng() {
            return louceng;
        }

        public void setLouceng(String louceng) {
            this.louceng = louceng;
        }

        public String getMakestring() {
            return makestring;
        }

        public void setMakestring(String makestring) {
            this.makestring = makestring;
        }

        public String getMianji() {
            return mianji;
        }

        public void setMianji(String mianji) {
            this.mianji = mianji;
        }

        public String getNiandai() {
            return niandai;
        }

        public void setNiandai(String niandai) {
            this.niandai = niandai;
        }

        private String price_un;

        public String getPrice_un() {
            return price_un;
        }

        public void setPrice_un(String price_un) {
            this.price_un = price_un;
        }


        public String getPriceall() {
            return priceall;
        }

        public void setPriceall(String priceall) {
            this.priceall = priceall;
        }

        public String getVideo_path() {
            return video_path;
        }

        public void setVideo_path(String video_path) {
            this.video_path = video_path;
        }

        public String getCustom_name() {
            return custom_name;
        }

        public void setCustom_name(String custom_name) {
            this.custom_name = custom_name;
        }

        public String getCustom_mobile() {
            return custom_mobile;
        }

        public void setCustom_mobile(String custom_mobile) {
            this.custom_mobile = custom_mobile;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public String getTh() {
            return th;
        }

        public void setTh(String th) {
            this.th = th;
        }

        public String getCdsf() {
            return cdsf;
        }

        public String getIsdk() {
            return isdk;
        }

        public void setCdsf(String cdsf) {
            this.cdsf = cdsf;
        }

        public void setIsdk(String isdk) {
            this.isdk = isdk;
        }

        public String getZx() {
            return zx;
        }

        public void setZx(String zx) {
            this.zx = zx;
        }

        private String zx;

        public String getList_image() {
            return list_image;
        }

        public void setList_image(String list_image) {
            this.list_image = list_image;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getMain_id() {
            return main_id;
        }

        public void setMain_id(String main_id) {
            this.main_id = main_id;
        }

        private String main_id;

        public String getPay_type() {
            return pay_type;
        }

        public void setPay_type(String pay_type) {
            this.pay_type = pay_type;
        }

        private String pay_type;

        public String getSendtypeid() {
            return sendtypeid;
        }

        public void setSendtypeid(String sendtypeid) {
            this.sendtypeid = sendtypeid;
        }

        private String sendtypeid;

        public String getIndustry_str() {
            return industry_str;
        }

        public void setIndustry_str(String industry_str) {
            this.industry_str = industry_str;
        }

        private String industry_str;  //行业id

        public String getHeatstr() {
            return heatstr;
        }

        public void setHeatstr(String heatstr) {
            this.heatstr = heatstr;
        }

        private String heatstr;

        public String getPlumstr() {
            return plumstr;
        }

        public void setPlumstr(String plumstr) {
            this.plumstr = plumstr;
        }

        private String plumstr;

        /**
         * Declared here, but its accessors appear further down, after getSubname and setSubname.
         */
        private String sxsbtn;

        public String getNuanqi() {
            return nuanqi;
        }

        public void setNuanqi(String nuanqi) {
            this.nuanqi = nuanqi;
        }

        private String nuanqi;

        public String getJiaju() {
            return jiaju;
        }

        public void setJiaju(String jiaju) {
            this.jiaju = jiaju;
        }

        private String jiaju;

        public String getShihehangye() {
            return shihehangye;
        }

        public void setShihehangye(String shihehangye) {
            this.shihehangye = shihehangye;
        }

        private String shihehangye;

        public String getSubname() {
            return subname;
        }

        public void setSubname(String subname) {
            this.subname = subname;
        }

        private String subname;/*代办带看姓名*/

        public String getSxsbtn() {
            return sxsbtn;
        }

        public void setSxsbtn(String sxsbtn) {
            this.sxsbtn = sxsbtn;
        }

        public String getCitycode() {
            return citycode;
        }

        public void setCitycode(String citycode) {
            this.citycode = citycode;
        }

        private String citycode;

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        /**
         * Last field of JsonADTO; like the rest it accepts any string, including null, with no
         * check against a fixed set of values.
         */
        private String sex;

    }


    /**
     * Holds only the three media strings; its accessors mirror the same-named ones in JsonADTO but
     * work on this object's own fields.
     */
    public static class JsonCDTO {
        private String video_path;
        private String list_image;
        private String image;

        public String getVideo_path() {
            return video_path;
        }

        public void setVideo_path(String video_path) {
            this.video_path = video_path;
        }

        public String getList_image() {
            return list_image;
        }

        public void setList_image(String list_image) {
            this.list_image = list_image;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }

    /**
     * Six string fields with accessor pairs; with no declared constructor, the default one leaves
     * every field null until a setter runs.
     */
    public static class JsonBDTO {

        /**
         * mobile, remakemobile and mobile_400T are independent strings; setting one never fills or
         * changes the others.
         */
        private String mobile;
        private String name;
        private String remakemobile;
        private String username;
        private String mobile_400T;  //400 转接

        public String getMobile_400T() {
            return mobile_400T;
        }

        public void setMobile_400T(String mobile_400T) {
            this.mobile_400T = mobile_400T;
        }

        /**
         * remake_base is declared below these accessors; order inside the class does not affect
         * them.
         */
        public String getRemake_base() {
            return remake_base;
        }

        public void setRemake_base(String remake_base) {
            this.remake_base = remake_base;
        }

        private String remake_base;

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getRemakemobile() {
            return remakemobile;
        }

        public void setRemakemobile(String remakemobile) {
            this.remakemobile = remakemobile;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }


    }
}
