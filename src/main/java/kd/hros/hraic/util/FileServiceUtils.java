/*
 * Turns a file URL into an InputStream by trying the platform's storage services and falling back
 * to an HTTP download. getInputStreamByUrl URL-decodes the text and picks a service from
 * substrings in it. If that service returns null, it passes the decoded URL to
 * getInputStreamWithFileUrl. That method maps it to a real path and builds a server URL from a
 * system property. It then opens a GET connection and returns null if anything throws.
 */
package kd.hros.hraic.util;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;

import kd.bos.cache.CacheFactory;
import kd.bos.fileservice.FileServiceFactory;
import kd.bos.fileservice.extension.FileServiceExtFactory;
import kd.bos.form.control.UrlUtil;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.service.attachment.AttachmentServiceImpl;
import kd.hr.hbp.common.util.HRImageUrlUtil;

/**
 * 文件信息工具类
 *
 */
public class FileServiceUtils {

	private static final Log LOGGER = LogFactory.getLog(FileServiceUtils.class);

	public static InputStream getInputStreamByUrl(String fileUrl) {
		try {
			LOGGER.info("fileUrl：{}", fileUrl);
			// Decoding comes before the substring checks, so encoded markers such as path%3D still
			// match.
			fileUrl = URLDecoder.decode(fileUrl, "UTF-8");
		} catch (UnsupportedEncodingException exception) {
			LOGGER.error(exception);
		}
		LOGGER.info("fileUrl：{}", fileUrl);
		InputStream is = null;

		// 临时附件
		if (fileUrl.contains("tempfile/download.do?configKey")) {
			LOGGER.info("CacheFactory.getCommonCacheFactory().getTempFileCache()");
			is = CacheFactory.getCommonCacheFactory().getTempFileCache().getInputStream(fileUrl);
		} else if (fileUrl.contains("fileserver")) {
			LOGGER.info("FileServiceFactory.getAttachmentFileService().getInputStream");
			is = FileServiceFactory.getAttachmentFileService().getInputStream(fileUrl);
		} else if (fileUrl.contains("path=")) {
			String url = UrlUtil.getParam(fileUrl, "path");
			// When "path=/" is present, the UrlUtil value is replaced by the text between the
			// first "path=/" and any second one, without the leading slash, up to the next query
			// parameter, so "?path=/a/b.png&x=1" gives "a/b.png".
			if (fileUrl.contains("path=/")) {
				String[] pathSplit = fileUrl.split("path=/");
				if (pathSplit.length > 1) {
					url = pathSplit[1].split("&")[0];
				}
			}
			if (ObjectUtils.isNotEmpty(url)) {
				LOGGER.info("FileServiceFactory.getAttachmentFileService().getInputStream url:{}", url);
				is = FileServiceFactory.getAttachmentFileService().getInputStream(url);
			}
		} else if (fileUrl.contains("/images/") || fileUrl.contains("/imglist/")) {
			LOGGER.info("FileServiceFactory.getImageFileService().getInputStream fileUrl:{}", fileUrl);
			is = FileServiceFactory.getImageFileService().getInputStream(fileUrl);
		} else {
			LOGGER.info("FileServiceFactory.getAttachmentFileService().getInputStream fileUrl:{}", fileUrl);
			is = FileServiceFactory.getAttachmentFileService().getInputStream(fileUrl);
			// A URL with no known marker tries attachment storage first and then image storage.
			if (is == null) {
				LOGGER.info("FileServiceFactory.getImageFileService().getInputStream fileUrl:{}", fileUrl);
				is = FileServiceFactory.getImageFileService().getInputStream(fileUrl);
			}
		}

		if (is != null) {
			return is;
		} else {
			LOGGER.warn("InputStream is null");
		}

		// Any route that leaves the stream null, including an empty path value, ends in the HTTP
		// fallback.
		return getInputStreamWithFileUrl(fileUrl);
	}

	private static InputStream getInputStreamWithFileUrl(String fileUrl) {
		LOGGER.info("FileServiceUtils.getInputStreamWithHttpUrl");

		String path = "path=/";
		AttachmentServiceImpl attachmentService = new AttachmentServiceImpl();
		boolean attachmentPathMapped = false;
		if (attachmentService.isEncrptyPath() && fileUrl.contains(path)) {
			// 获取指定字符在字符串中的索引位置
			int index = fileUrl.indexOf(path);
			// The first part stops just before the slash, so for
			// "d/attachment/download.do?path=/abc" first is "d/attachment/download.do?path=" and
			// end is "abc". Only end is passed through getRealPath.
			String first = fileUrl.substring(0, index + path.length() - 1);
			String end = fileUrl.substring(index + path.length());
			if (fileUrl.contains("attachment/download.do")) {
				attachmentPathMapped = true;
				fileUrl = first + FileServiceExtFactory.getAttachFileServiceExt().getRealPath(end);
			}
		}

		// Every URL that was not rewritten above, attachment or not, is mapped through the image
		// extension's getRealPath.
		if (!attachmentPathMapped) {
			fileUrl = FileServiceExtFactory.getImageFileServiceExt().getRealPath(fileUrl);
		}
		LOGGER.info(fileUrl);
		InputStream is;
		try {
			if (fileUrl.contains("tempfile/download.do?configKey")) {
				is = CacheFactory.getCommonCacheFactory().getTempFileCache().getInputStream(fileUrl);
				LOGGER.info("CacheFactory.getCommonCacheFactory().getTempFileCache()");
			} else {
				is = null;
			}
			if (is != null) {
				return is;
			} else {
				LOGGER.warn("InputStream is null");
			}
			String tempURL;
			if (fileUrl.contains("attachment/download.do")) {
				String httpUrlPrefix = System.getProperty("attachmentServer.url");
				tempURL = fileUrl.substring(fileUrl.indexOf('=') + 1).split("&")[0];
				if (httpUrlPrefix.endsWith("/") || tempURL.startsWith("/")) {
					tempURL = httpUrlPrefix + tempURL;
				} else {
					tempURL = httpUrlPrefix + "/" + tempURL;
				}
			} else if (fileUrl.contains("/images/mobile") || fileUrl.contains("fileserver")) {
				tempURL = HRImageUrlUtil.getImageFullUrl(fileUrl);
			} else {
				String httpUrlPrefix = System.getProperty("imageServer.url");
				if (httpUrlPrefix.endsWith("/") || fileUrl.startsWith("/")) {
					tempURL = httpUrlPrefix + fileUrl;
				} else {
					tempURL = httpUrlPrefix + "/" + fileUrl;
				}
			}
			LOGGER.info(tempURL);
			// With exactly one '?', the query is encoded but keeps its '=' and '&', so
			// "x?path=a b&y=1" becomes "x?path=a+b&y=1".
			String[] split = tempURL.split("\\?");
			if (split != null && split.length == 2) {
				tempURL = split[0] + "?"
						+ URLEncoder.encode(split[1], "UTF-8").replace("%3D", "=").replace("%26", "&");
			}

			// Everything after a single "/fileserver/" is encoded as one value, slashes included.
			// This runs on text the query step may already have encoded.
			String[] fileServers = tempURL.split("/fileserver/");
			if (fileServers != null && fileServers.length == 2) {
				tempURL = fileServers[0] + "/fileserver/" + URLEncoder.encode(fileServers[1], "UTF-8");
			}
			URL url = new URL(tempURL);
			HttpURLConnection conn = (HttpURLConnection)url.openConnection();
			conn.setRequestMethod("GET");
			conn.setConnectTimeout(5 * 1000);
			// Only the connect time is bounded, at 5000 ms. The caller must close the returned
			// stream.
			return conn.getInputStream();
		} catch (Exception exception) {
			LOGGER.error(exception);
		}
		return null;
	}

}
