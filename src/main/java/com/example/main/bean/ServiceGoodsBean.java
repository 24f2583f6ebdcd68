/*
 * Maps a list of goods records, each with prices in money and points, stock counts, sale limits,
 * display flags and per-level exchange rules. RecordsBean holds one item, and ExchangeRulesBean
 * holds one rule inside that item's exchangeRules list. Unlike ScoreListBean, this class extends
 * nothing, so records is its only field and no paging fields are inherited.
 */
package com.example.main.bean;

import java.util.List;

public class ServiceGoodsBean {

    /**
     * Null when the key is absent and empty for an empty array; this list is all that a parsed
     * response yields through this class.
     */
    public List<RecordsBean> records;


    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /**
     * Each field is public, with a getter and setter that do no checks. Flags such as isOnSale,
     * isNew, isHot, isDisplay and hasAfterSale are int, so a missing key reads as 0, the same as
     * an explicit 0.
     */
    public static class RecordsBean {

        public String id;
        /**
         * categoryIds and attributeIds are single strings beside categoryName and attributeName;
         * this class does no splitting and no lookup between ids and names.
         */
        public String categoryIds;
        public String brief;
        public String picUrl;
        public int isOnSale;
        /**
         * An int position kept as received; the records list is not reordered by it here.
         */
        public int sort;
        public String goodsSn;
        public String name;
        public String shareUrl;
        public String unit;
        public String keywords;
        public String attributeIds;
        public String detail;
        /**
         * retailPrice and price are double, so sums drift: 0.1 + 0.2 gives 0.30000000000000004.
         * Money totals need rounding or BigDecimal before display.
         */
        public double retailPrice;
        public int retailPoint;
        public int isNew;
        public int isHot;
        public int isDisplay;
        public String gallery;
        public int status;
        public double price;
        /**
         * point is an int, while exchangePoint and exchangePrice further down are Strings.
         * Arithmetic that mixes them needs an explicit parse, e.g.
         * Integer.parseInt(exchangePoint), which throws NumberFormatException on null or
         * non-numeric text.
         */
        public int point;
        public int isDeleted;
        public String categoryName;
        public String attributeName;
        public String updateAccount;
        /**
         * alarmStock, occupancyStock, totalStock and stock arrive as separate ints; nothing here
         * keeps them consistent or computes one from the others.
         */
        public int alarmStock;
        public String createAccount;
        public String createOrg;
        public int occupancyStock;
        public String createTime;
        public int totalStock;
        public String noticeMobileNum;
        public String updateTime;
        /**
         * Both limits default to 0 when absent, the same value an explicit 0 gives.
         */
        public int totalLimit;
        public int dailyLimit;
        public int stock;
        public int hasAfterSale;
        public String virtualApiUrl;
        public int subSale;
        public int sale;
        public String exchangePrice;
        /**
         * Unlike the int flags above, virtualGoodsFlag is a String, so test it with equals; ==
         * compares references and can miss an equal value.
         */
        public String virtualGoodsFlag;
        public int exchangeMethod;
        public String exchangePoint;
        /**
         * nowGrowth and the three next-exchange fields are ints. nextExchangePrice is int while
         * price is double, so it can hold only whole numbers.
         */
        public int nowGrowth;
        public int nextExchangeLevel;
        public int nextExchangePoint;
        public int nextExchangePrice;
        /**
         * type is an int and expandType is a String; the class links neither to the other.
         */
        public int type;
        public String freightId;
        public String specId;
        public String expandType;
        public String handleTime;
        /**
         * A typed list of rule objects. It is null when the key is absent, and nothing here sorts
         * it by level or picks the rule for a given level.
         */
        public List<ExchangeRulesBean> exchangeRules;
        /**
         * List<?> gives the JSON library no element type, so entries come back as the library's
         * generic objects (maps or JSON objects rather than beans) and must be cast or converted
         * before use.
         */
        public List<?> specStocks;
        public List<?> goodsLevelVOList;


        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCategoryIds() {
            return categoryIds;
        }

        public void setCategoryIds(String categoryIds) {
            this.categoryIds = categoryIds;
        }

        public String getBrief() {
            return brief;
        }

        public void setBrief(String brief) {
            this.brief = brief;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public int getIsOnSale() {
            return isOnSale;
        }

        public void setIsOnSale(int isOnSale) {
            this.isOnSale = isOnSale;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public String getGoodsSn() {
            return goodsSn;
        }

        public void setGoodsSn(String goodsSn) {
            this.goodsSn = goodsSn;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getKeywords() {
            return keywords;
        }

        public void setKeywords(String keywords) {
            this.keywords = keywords;
        }

        public String getAttributeIds() {
            return attributeIds;
        }

        public void setAttributeIds(String attributeIds) {
            this.attributeIds = attributeIds;
        }

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        /**
         * Returns the double as stored; formatting is left to callers, e.g. String.format("%.2f",
         * 12.5) gives 12.50.
         */
        public double getRetailPrice() {
            return retailPrice;
        }

        public void setRetailPrice(double retailPrice) {
            this.retailPrice = retailPrice;
        }

        public int getRetailPoint() {
            return retailPoint;
        }

        public void setRetailPoint(int retailPoint) {
            this.retailPoint = retailPoint;
        }

        public int getIsNew() {
            return isNew;
        }

        public void setIsNew(int isNew) {
            this.isNew = isNew;
        }

        public int getIsHot() {
            return isHot;
        }

        public void setIsHot(int isHot) {
            this.isHot = isHot;
        }

        public int getIsDisplay() {
            return isDisplay;
        }

        public void setIsDisplay(int isDisplay) {
            this.isDisplay = isDisplay;
        }

        public String getGallery() {
            return gallery;
        }

        public void setGallery(String gallery) {
            this.gallery = gallery;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public int getPoint() {
            return point;
        }

        public void setPoint(int point) {
            this.point = point;
        }

        public int getIsDeleted() {
            return isDeleted;
        }

        public void setIsDeleted(int isDeleted) {
            this.isDeleted = isDeleted;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public String getAttributeName() {
            return attributeName;
        }

        public void setAttributeName(String attributeName) {
            this.attributeName = attributeName;
        }

        public String getUpdateAccount() {
            return updateAccount;
        }

        public void setUpdateAccount(String updateAccount) {
            this.updateAccount = updateAccount;
        }

        public int getAlarmStock() {
            return alarmStock;
        }

        public void setAlarmStock(int alarmStock) {
            this.alarmStock = alarmStock;
        }

        public String getCreateAccount() {
            return createAccount;
        }

        public void setCreateAccount(String createAccount) {
            this.createAccount = createAccount;
        }

        public String getCreateOrg() {
            return createOrg;
        }

        public void setCreateOrg(String createOrg) {
            this.createOrg = createOrg;
        }

        public int getOccupancyStock() {
            return occupancyStock;
        }

        public void setOccupancyStock(int occupancyStock) {
            this.occupancyStock = occupancyStock;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getTotalStock() {
            return totalStock;
        }

        public void setTotalStock(int totalStock) {
            this.totalStock = totalStock;
        }

        public String getNoticeMobileNum() {
            return noticeMobileNum;
        }

        public void setNoticeMobileNum(String noticeMobileNum) {
            this.noticeMobileNum = noticeMobileNum;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public int getTotalLimit() {
            return totalLimit;
        }

        public void setTotalLimit(int totalLimit) {
            this.totalLimit = totalLimit;
        }

        public int getDailyLimit() {
            return dailyLimit;
        }

        public void setDailyLimit(int dailyLimit) {
            this.dailyLimit = dailyLimit;
        }

        public int getStock() {
            return stock;
        }

        /**
         * Accepts any int, negatives included; no bound against totalStock is checked.
         */
        public void setStock(int stock) {
            this.stock = stock;
        }

        public int getHasAfterSale() {
            return hasAfterSale;
        }

        public void setHasAfterSale(int hasAfterSale) {
            this.hasAfterSale = hasAfterSale;
        }

        public String getVirtualApiUrl() {
            return virtualApiUrl;
        }

        public void setVirtualApiUrl(String virtualApiUrl) {
            this.virtualApiUrl = virtualApiUrl;
        }

        public int getSubSale() {
            return subSale;
        }

        public void setSubSale(int subSale) {
            this.subSale = subSale;
        }

        public int getSale() {
            return sale;
        }

        public void setSale(int sale) {
            this.sale = sale;
        }

        /**
         * 积分换算价格
         */
        public String getExchangePrice() {
            // Returns the raw String, which is null when absent. Turning it into a number, e.g.
            // new BigDecimal(exchangePrice), throws on null or non-numeric text.
            return exchangePrice;
        }

        public void setExchangePrice(String exchangePrice) {
            this.exchangePrice = exchangePrice;
        }

        public String getVirtualGoodsFlag() {
            return virtualGoodsFlag;
        }

        public void setVirtualGoodsFlag(String virtualGoodsFlag) {
            this.virtualGoodsFlag = virtualGoodsFlag;
        }

        public int getExchangeMethod() {
            return exchangeMethod;
        }

        public void setExchangeMethod(int exchangeMethod) {
            this.exchangeMethod = exchangeMethod;
        }

        public String getExchangePoint() {
            return exchangePoint;
        }

        public void setExchangePoint(String exchangePoint) {
            this.exchangePoint = exchangePoint;
        }

        public int getNowGrowth() {
            return nowGrowth;
        }

        public void setNowGrowth(int nowGrowth) {
            this.nowGrowth = nowGrowth;
        }

        public int getNextExchangeLevel() {
            return nextExchangeLevel;
        }

        public void setNextExchangeLevel(int nextExchangeLevel) {
            this.nextExchangeLevel = nextExchangeLevel;
        }

        public int getNextExchangePoint() {
            return nextExchangePoint;
        }

        public void setNextExchangePoint(int nextExchangePoint) {
            this.nextExchangePoint = nextExchangePoint;
        }

        public int getNextExchangePrice() {
            return nextExchangePrice;
        }

        public void setNextExchangePrice(int nextExchangePrice) {
            this.nextExchangePrice = nextExchangePrice;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getFreightId() {
            return freightId;
        }

        public void setFreightId(String freightId) {
            this.freightId = freightId;
        }

        public String getSpecId() {
            return specId;
        }

        public void setSpecId(String specId) {
            this.specId = specId;
        }

        public String getExpandType() {
            return expandType;
        }

        public void setExpandType(String expandType) {
            this.expandType = expandType;
        }

        public String getHandleTime() {
            return handleTime;
        }

        public void setHandleTime(String handleTime) {
            this.handleTime = handleTime;
        }

        /**
         * Returns the field's own list rather than a copy, so changes made through it change this
         * record.
         */
        public List<ExchangeRulesBean> getExchangeRules() {
            return exchangeRules;
        }

        public void setExchangeRules(List<ExchangeRulesBean> exchangeRules) {
            this.exchangeRules = exchangeRules;
        }

        /**
         * The wildcard type lets callers read elements only as Object; they can't add anything but
         * null without an unchecked cast.
         */
        public List<?> getSpecStocks() {
            return specStocks;
        }

        public void setSpecStocks(List<?> specStocks) {
            this.specStocks = specStocks;
        }

        public List<?> getGoodsLevelVOList() {
            return goodsLevelVOList;
        }

        public void setGoodsLevelVOList(List<?> goodsLevelVOList) {
            this.goodsLevelVOList = goodsLevelVOList;
        }


        /**
         * One exchange rule. level, point and price are kept as received, with point as int and
         * price as double, the same types as the record's own point and price. goodsId is kept as
         * received, and nothing here checks it against the enclosing record's id.
         */
        public static class ExchangeRulesBean {

            public String id;
            public String goodsId;
            public int level;
            public int point;
            public double price;
            public String createTime;
            public String updateTime;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(String goodsId) {
                this.goodsId = goodsId;
            }

            public int getLevel() {
                return level;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public int getPoint() {
                return point;
            }

            public void setPoint(int point) {
                this.point = point;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }
        }
    }
}
