package kd.hros.hraic.util;

/**
 * 对象判空工具类
 */
public class ObjectUtils {

	/**
	 * 对象不为空：null 和空字符串为空，其余均不为空
	 *
	 * @param obj 对象
	 * @return 是否不为空
	 */
	public static boolean isNotEmpty(Object obj) {
		if (obj == null) {
			return false;
		}
		return !(obj instanceof CharSequence) || ((CharSequence) obj).length() > 0;
	}
}
