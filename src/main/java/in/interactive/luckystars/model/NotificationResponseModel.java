/*
 * Holds one notification record with its nested draw and that draw's product as plain mutable
 * properties, with no logic beyond the getters. Data goes in through setters and out through
 * getters. A Draw is reached with getDraw and a Product with Draw.getProduct, and either link may
 * be null, so callers walking the chain need null checks. Every String getter passes its field
 * through NullDefaults.orEmpty, while every Integer, Long, Boolean and object getter returns the
 * raw field, which is null until set.
 */
package in.interactive.luckystars.model;

import unnamed.NullDefaults;

public class NotificationResponseModel {

	/**
	 * The String id and the Integer notificationId are separate fields, and setting one does not
	 * touch the other, so code that matches notifications must choose which identifier it
	 * compares.
	 */
	private String id;
	private Integer notificationId;
	private Integer userId;
	private String deviceId;
	private String deviceType;
	private String alertText;
	private String sound;
	private String refId;
	private String refType;
	private String notificationType;
	/**
	 * notifiedOn and readOn are stored and returned exactly as set; no unit or conversion is
	 * applied here.
	 */
	private Long notifiedOn;
	/**
	 * read, clear and winner are boxed Booleans returned as they are, so an unset value comes back
	 * null, and unboxing it in a condition such as if (getRead()) throws NullPointerException.
	 */
	private Boolean read;
	private Long readOn;
	private Boolean clear;
	/**
	 * clearOn is an Integer rather than a Long like notifiedOn and readOn, so it only holds values
	 * within int range.
	 */
	private Integer clearOn;
	/**
	 * Null until setDraw is called; a Draw to put here has to be created against an enclosing
	 * NotificationResponseModel instance, because Draw is a non-static inner class.
	 */
	private Draw draw;
	private String freebieStatus;
	private Boolean winner;
	private String shareText;

	/**
	 * Goes through NullDefaults.orEmpty rather than returning id directly; every String getter in
	 * this file uses the same call, so what any of them returns for an unset field is decided in
	 * NullDefaults.
	 */
	public String getId() {
		return NullDefaults.orEmpty(id);
	}

	public void setId(String id) {
		this.id = id;
	}

	public Integer getNotificationId() {
		return notificationId;
	}

	public void setNotificationId(Integer notificationId) {
		this.notificationId = notificationId;
	}

	public Integer getUserId() {
		return userId;
	}

	public void setUserId(Integer userId) {
		this.userId = userId;
	}

	public String getDeviceId() {
		return NullDefaults.orEmpty(deviceId);
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public String getDeviceType() {
		return NullDefaults.orEmpty(deviceType);
	}

	public void setDeviceType(String deviceType) {
		this.deviceType = deviceType;
	}

	public String getAlertText() {
		return NullDefaults.orEmpty(alertText);
	}

	public void setAlertText(String alertText) {
		this.alertText = alertText;
	}

	public String getSound() {
		return NullDefaults.orEmpty(sound);
	}

	public void setSound(String sound) {
		this.sound = sound;
	}

	public String getRefId() {
		return NullDefaults.orEmpty(refId);
	}

	public void setRefId(String refId) {
		this.refId = refId;
	}

	public String getRefType() {
		return NullDefaults.orEmpty(refType);
	}

	public void setRefType(String refType) {
		this.refType = refType;
	}

	public String getNotificationType() {
		return NullDefaults.orEmpty(notificationType);
	}

	public void setNotificationType(String notificationType) {
		this.notificationType = notificationType;
	}

	public Long getNotifiedOn() {
		return notifiedOn;
	}

	public void setNotifiedOn(Long notifiedOn) {
		this.notifiedOn = notifiedOn;
	}

	public Boolean getRead() {
		return read;
	}

	public void setRead(Boolean read) {
		this.read = read;
	}

	public Long getReadOn() {
		return readOn;
	}

	public void setReadOn(Long readOn) {
		this.readOn = readOn;
	}

	public Boolean getClear() {
		return clear;
	}

	public void setClear(Boolean clear) {
		this.clear = clear;
	}

	public Integer getClearOn() {
		return clearOn;
	}

	public void setClearOn(Integer clearOn) {
		this.clearOn = clearOn;
	}

	/**
	 * Returns the stored reference itself, so changes made through the returned Draw are seen by
	 * this notification.
	 */
	public Draw getDraw() {
		return draw;
	}

	public void setDraw(Draw draw) {
		this.draw = draw;
	}

	public String getFreebieStatus() {
		return NullDefaults.orEmpty(freebieStatus);
	}

	public void setFreebieStatus(String freebieStatus) {
		this.freebieStatus = freebieStatus;
	}

	public Boolean getWinner() {
		return winner;
	}

	public void setWinner(Boolean winner) {
		this.winner = winner;
	}

	public String getShareText() {
		return NullDefaults.orEmpty(shareText);
	}

	public void setShareText(String shareText) {
		this.shareText = shareText;
	}

	/**
	 * Draw is a non-static inner class, so each instance carries a hidden reference to the
	 * NotificationResponseModel it was created from and is built with outer.new Draw().
	 */
	public class Draw {

		private Integer drawId;
		private String title;
		private String drawCode;
		/**
		 * productId and product are independent fields; setting product neither fills productId
		 * nor checks that the two agree.
		 */
		private Integer productId;
		private Product product;
		private Long fromDate;
		private Long toDate;
		private Integer noOfWinners;
		private String drawStatus;
		private String drawType;
		private Long visibleUpTo;
		private Long createdOn;
		private Long cancelledOn;
		private String cancelledBy;
		/**
		 * drawDeclareOn and drawDeclared are set separately, so a true flag with a null time, or a
		 * time with a false or null flag, can occur, and neither should be inferred from the
		 * other.
		 */
		private Long drawDeclareOn;
		private Boolean drawDeclared;


		public Integer getDrawId() {
			return drawId;
		}

		public void setDrawId(Integer drawId) {
			this.drawId = drawId;
		}

		public String getTitle() {
			return NullDefaults.orEmpty(title);
		}

		public void setTitle(String title) {
			this.title = title;
		}

		public String getDrawCode() {
			return NullDefaults.orEmpty(drawCode);
		}

		public void setDrawCode(String drawCode) {
			this.drawCode = drawCode;
		}

		public Integer getProductId() {
			return productId;
		}

		public void setProductId(Integer productId) {
			this.productId = productId;
		}

		/**
		 * Returns the Product reference held by this draw, which is null until setProduct is
		 * called; changes made through it affect this draw's product.
		 */
		public Product getProduct() {
			return product;
		}

		public void setProduct(Product product) {
			this.product = product;
		}

		public Long getFromDate() {
			return fromDate;
		}

		public void setFromDate(Long fromDate) {
			this.fromDate = fromDate;
		}

		public Long getToDate() {
			return toDate;
		}

		public void setToDate(Long toDate) {
			this.toDate = toDate;
		}

		public Integer getNoOfWinners() {
			return noOfWinners;
		}

		public void setNoOfWinners(Integer noOfWinners) {
			this.noOfWinners = noOfWinners;
		}

		public String getDrawStatus() {
			return NullDefaults.orEmpty(drawStatus);
		}

		public void setDrawStatus(String drawStatus) {
			this.drawStatus = drawStatus;
		}

		public String getDrawType() {
			return NullDefaults.orEmpty(drawType);
		}

		public void setDrawType(String drawType) {
			this.drawType = drawType;
		}

		public Long getVisibleUpTo() {
			return visibleUpTo;
		}

		public void setVisibleUpTo(Long visibleUpTo) {
			this.visibleUpTo = visibleUpTo;
		}

		public Long getCreatedOn() {
			return createdOn;
		}

		public void setCreatedOn(Long createdOn) {
			this.createdOn = createdOn;
		}

		public Long getCancelledOn() {
			return cancelledOn;
		}

		public void setCancelledOn(Long cancelledOn) {
			this.cancelledOn = cancelledOn;
		}

		public String getCancelledBy() {
			return NullDefaults.orEmpty(cancelledBy);
		}

		public void setCancelledBy(String cancelledBy) {
			this.cancelledBy = cancelledBy;
		}

		public Long getDrawDeclareOn() {
			return drawDeclareOn;
		}

		public void setDrawDeclareOn(Long drawDeclareOn) {
			this.drawDeclareOn = drawDeclareOn;
		}

		public Boolean getDrawDeclared() {
			return drawDeclared;
		}

		public void setDrawDeclared(Boolean drawDeclared) {
			this.drawDeclared = drawDeclared;
		}
	}

	/**
	 * Product is an inner class of NotificationResponseModel, not of Draw, so a draw's product is
	 * created from the outer notification instance even though it is reached through the draw.
	 */
	public class Product {

		private Integer productId;
		private String name;
		private String category;
		private String type;
		private String fileName;
		private String fileExt;
		private String filePath;
		private Long createdOn;
		private Long modifiedOn;
		private String shortDesc;
		private String longDesc;
		/**
		 * privateURL and privateURLThumb are two independent strings; nothing here derives the
		 * thumbnail value from the full one.
		 */
		private String privateURL;
		private String privateURLThumb;

		public Integer getProductId() {
			return productId;
		}

		public void setProductId(Integer productId) {
			this.productId = productId;
		}

		public String getName() {
			return NullDefaults.orEmpty(name);
		}

		public void setName(String name) {
			this.name = name;
		}

		public String getCategory() {
			return NullDefaults.orEmpty(category);
		}

		public void setCategory(String category) {
			this.category = category;
		}

		public String getType() {
			return NullDefaults.orEmpty(type);
		}

		public void setType(String type) {
			this.type = type;
		}

		public String getFileName() {
			return NullDefaults.orEmpty(fileName);
		}

		public void setFileName(String fileName) {
			this.fileName = fileName;
		}

		public String getFileExt() {
			return NullDefaults.orEmpty(fileExt);
		}

		public void setFileExt(String fileExt) {
			this.fileExt = fileExt;
		}

		public String getFilePath() {
			return NullDefaults.orEmpty(filePath);
		}

		public void setFilePath(String filePath) {
			this.filePath = filePath;
		}

		public Long getCreatedOn() {
			return createdOn;
		}

		public void setCreatedOn(Long createdOn) {
			this.createdOn = createdOn;
		}

		public Long getModifiedOn() {
			return modifiedOn;
		}

		public void setModifiedOn(Long modifiedOn) {
			this.modifiedOn = modifiedOn;
		}

		public String getShortDesc() {
			return NullDefaults.orEmpty(shortDesc);
		}

		public void setShortDesc(String shortDesc) {
			this.shortDesc = shortDesc;
		}

		public String getLongDesc() {
			return NullDefaults.orEmpty(longDesc);
		}

		public void setLongDesc(String longDesc) {
			this.longDesc = longDesc;
		}

		public String getPrivateURL() {
			return NullDefaults.orEmpty(privateURL);
		}

		public void setPrivateURL(String privateURL) {
			this.privateURL = privateURL;
		}

		public String getPrivateURLThumb() {
			return NullDefaults.orEmpty(privateURLThumb);
		}

		public void setPrivateURLThumb(String privateURLThumb) {
			this.privateURLThumb = privateURLThumb;
		}

	}

}
