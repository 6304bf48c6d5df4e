package cc.sylerel.framework.bean;

/**
 * One order as the game asks for it; orderID is set once the order server has created it.
 */
public class AkPayParam {
	/**
	 * String.valueOf turns this into the amount that is sent, e.g. 6 into "6.0".
	 */
	private float price;
	private String cpBill;
	/**
	 * Null until pay sets it from the order server's answer.
	 */
	private String orderID;
	private String extension;

	public float getPrice() {
		return price;
	}

	public void setPrice(float price) {
		this.price = price;
	}

	public String getCpBill() {
		return cpBill;
	}

	public void setCpBill(String cpBill) {
		this.cpBill = cpBill;
	}

	public String getOrderID() {
		return orderID;
	}

	public void setOrderID(String orderID) {
		this.orderID = orderID;
	}

	public String getExtension() {
		return extension;
	}

	public void setExtension(String extension) {
		this.extension = extension;
	}

	@Override
	public String toString() {
		return "AkPayParam{price=" + price + ", cpBill=" + cpBill + ", orderID=" + orderID
				+ ", extension=" + extension + "}";
	}
}
