/*
 * Holds a wallet snapshot for the star store: two balances with their preformatted strings, two
 * flags for Android payment options, and a list of BuyStar packages to offer. Each BuyStar carries
 * one package's Android and iOS product ids, prices and star counts, mostly as raw values beside
 * preformatted strings. The class only stores values and computes no formatted string from its raw
 * number, so both must be set to agree.
 */
package in.interactive.luckystars.model;

import java.util.List;

import unnamed.NullDefaults;

public class StarsListModel {

    private long coinBalance;
    private boolean paytmEnableAndroid;
    private boolean inAppPurchaseEnableAndroid;
    private String coinBalanceFormated;
    private long starCoinBalance;
    private String starCoinBalanceFormated;

    public boolean isInAppPurchaseEnableAndroid() {
        return inAppPurchaseEnableAndroid;
    }

    public void setInAppPurchaseEnableAndroid(boolean inAppPurchaseEnableAndroid) {
        this.inAppPurchaseEnableAndroid = inAppPurchaseEnableAndroid;
    }

    public boolean isPaytmEnableAndroid() {
        return paytmEnableAndroid;
    }

    public void setPaytmEnableAndroid(boolean paytmEnableAndroid) {
        this.paytmEnableAndroid = paytmEnableAndroid;
    }

    /**
     * Returns the stored list itself, or null if setBuyStars never ran, because the field starts
     * as null; an empty list and no list are different states.
     */
    public List<BuyStar> getBuyStars() {
        return buyStars;
    }

    public void setBuyStars(List<BuyStar> buyStars) {
        this.buyStars = buyStars;
    }

    private List<BuyStar> buyStars = null;

    public long getCoinBalance() {
        return coinBalance;
    }

    public void setCoinBalance(long coinBalance) {
        this.coinBalance = coinBalance;
    }

    /**
     * Goes through NullDefaults.orEmpty, while getStarCoinBalanceFormated returns its field
     * unchanged.
     */
    public String getCoinBalanceFormated() {
        return NullDefaults.orEmpty(coinBalanceFormated);
    }

    public void setCoinBalanceFormated(String coinBalanceFormated) {
        this.coinBalanceFormated = coinBalanceFormated;
    }

    public long getStarCoinBalance() {
        return starCoinBalance;
    }

    public void setStarCoinBalance(long starCoinBalance) {
        this.starCoinBalance = starCoinBalance;
    }

    public String getStarCoinBalanceFormated() {
        return starCoinBalanceFormated;
    }

    public void setStarCoinBalanceFormated(String starCoinBalanceFormated) {
        this.starCoinBalanceFormated = starCoinBalanceFormated;
    }

  /**
   * A non-static inner class, so Java code that creates one needs an enclosing instance, as in
   * model.new BuyStar(), and each BuyStar holds a reference to that StarsListModel.
   */
  public class BuyStar {
      /**
       * Several fields are declared on this line and more further down; price, stars, the two
       * product ids, desc, priceFormated and id are public.
       */
      private String androidDesc, androidPriceFormated, androidStarsFormated, starsFormated, packageName,packageNameColor, freeStarsPercentage;
      /**
       * freeStars, androidPrice and the later totalStars are floats while stars is an int, and
       * totalStars is stored as given rather than computed from stars and freeStars.
       */
      private float freeStars,androidPrice;
      public String getAndroidPriceFormated() {
          return androidPriceFormated;
      }

      public void setAndroidPriceFormated(String androidPriceFormated) {
          this.androidPriceFormated = androidPriceFormated;
      }

      public String getAndroidStarsFormated() {
          return androidStarsFormated;
      }

      public void setAndroidStarsFormated(String androidStarsFormated) {
          this.androidStarsFormated = androidStarsFormated;
      }

      /**
       * Overloads setStars(Integer) below: a plain int argument picks this one, a boxed Integer
       * picks the other, and both write the same int field.
       */
      public void setStars(int stars) {
          this.stars = stars;
      }

      /**
       * androidStars is a String, unlike the int stars field.
       */
      private String androidStars, freeStarsFormated, totalStarsFormated;

      public String getAndroidDesc() {
          return androidDesc;
      }

      public void setAndroidDesc(String androidDesc) {
          this.androidDesc = androidDesc;
      }

      public float getAndroidPrice() {
          return androidPrice;
      }

      public void setAndroidPrice(float androidPrice) {
          this.androidPrice = androidPrice;
      }

      public String getAndroidStars() {
          return androidStars;
      }

      public void setAndroidStars(String androidStars) {
          this.androidStars = androidStars;
      }

      public float getFreeStars() {
          return freeStars;
      }

      public void setFreeStars(float freeStars) {
          this.freeStars = freeStars;
      }

      private String packagePic;

      public String getPackageName() {
          return packageName;
      }

      public void setPackageName(String packageName) {
          this.packageName = packageName;
      }

      public String getPackageNameColor() {
          return packageNameColor;
      }

      public void setPackageNameColor(String packageNameColor) {
          this.packageNameColor = packageNameColor;
      }

      public String getFreeStarsPercentage() {
          return freeStarsPercentage;
      }

      public void setFreeStarsPercentage(String freeStarsPercentage) {
          this.freeStarsPercentage = freeStarsPercentage;
      }

      public String getFreeStarsFormated() {
          return freeStarsFormated;
      }

      public void setFreeStarsFormated(String freeStarsFormated) {
          this.freeStarsFormated = freeStarsFormated;
      }

      public String getTotalStarsFormated() {
          return totalStarsFormated;
      }

      public void setTotalStarsFormated(String totalStarsFormated) {
          this.totalStarsFormated = totalStarsFormated;
      }

      private float totalStars;

      public float getTotalStars() {
          return totalStars;
      }

      public void setTotalStars(float totalStars) {
          this.totalStars = totalStars;
      }

      public String getStarsFormated() {
          return starsFormated;
      }

      public void setStarsFormated(String starsFormated) {
          this.starsFormated = starsFormated;
      }

      public String getId() {
          return id;
      }

      public void setId(String id) {
          this.id = id;
      }

      /**
       * Boxes the int field, so it never returns null and an unset value reads as 0.
       */
      public Integer getStars() {
          return stars;
      }

      /**
       * Unboxes its argument into the int field, so passing null throws NullPointerException.
       */
      public void setStars(Integer stars) {
          this.stars = stars;
      }

      public float getPrice() {
          return price;
      }

      public void setPrice(float price) {
          this.price = price;
          
      }

      /**
       * Both product-id getters, getDesc and getPriceFormated pass their field through
       * NullDefaults.orEmpty, while the Android-prefixed string getters above return their fields
       * unchanged.
       */
      public String getiOSProductId() {
          return NullDefaults.orEmpty(iOSProductId);
      }

      public void setiOSProductId(String iOSProductId) {
          this.iOSProductId = iOSProductId;
      }

      public String getAndroidProductId() {
          return NullDefaults.orEmpty(androidProductId);
      }

      public void setAndroidProductId(String androidProductId) {
          this.androidProductId = androidProductId;
      }

      public String getDesc() {
          return NullDefaults.orEmpty(desc);
      }

      public void setDesc(String desc) {
          this.desc = desc;
      }

      public String getPriceFormated() {
          return NullDefaults.orEmpty(priceFormated);
      }

      public void setPriceFormated(String priceFormated) {
          this.priceFormated = priceFormated;
      }

      public String getPackagePic() {
          return packagePic;
      }

      public void setPackagePic(String packagePic) {
          this.packagePic = packagePic;
      }

      /**
       * Public, so any class can set these directly, bypassing the setters.
       */
      public float price;
      public int stars;
      public String iOSProductId,androidProductId,desc, priceFormated, id;
  }



}
