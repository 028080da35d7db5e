/*
 * Sets up the host once per class: attachment and image folders, a temp-file cache entry, and one
 * local HTTP server behind both server URLs. It then checks each route of
 * FileServiceUtils.getInputStreamByUrl. The system properties and the cache are process-wide, so a
 * test that changes one must restore it.
 */
package kd.hros.hraic.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Scanner;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.sun.net.httpserver.HttpServer;

import kd.bos.cache.CacheFactory;
import kd.bos.fileservice.LocalFileServer;

public class FileServiceUtilsTest {
	private static final String TEMP_URL = "http://hr.test/tempfile/download.do?configKey=hraic&id=tempfile-7";

	@ClassRule
	public static final TemporaryFolder FOLDER = new TemporaryFolder();

	private static LocalFileServer server;

	@BeforeClass
	public static void startHost() throws IOException {
		write("attachment/docs/policy.txt", "policy");
		// both.txt sits in both folders to show which storage a plain path tries first.
		write("attachment/docs/both.txt", "attachment copy");
		write("image/docs/both.txt", "image copy");
		write("image/images/logo.txt", "logo");
		write("image/docs/banner.txt", "banner");
		write("server/docs/handbook.txt", "handbook");
		// Only on the server, with a plus in its name, to check that %2B in a URL reaches it as a
		// plus.
		write("server/docs/a+b.txt", "plus");
		System.setProperty("fileservice.attachment.dir", new File(FOLDER.getRoot(), "attachment").getPath());
		System.setProperty("fileservice.image.dir", new File(FOLDER.getRoot(), "image").getPath());
		CacheFactory.getCommonCacheFactory().getTempFileCache().put(TEMP_URL, "draft".getBytes(StandardCharsets.UTF_8));
		server = LocalFileServer.start(new File(FOLDER.getRoot(), "server"));
		System.setProperty("attachmentServer.url", server.getUrl());
		System.setProperty("imageServer.url", server.getUrl());
	}

	@AfterClass
	public static void stopHost() {
		server.stop();
	}

	private static void write(String path, String content) throws IOException {
		File file = new File(FOLDER.getRoot(), path);
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
	}

	/**
	 * Null passes through for assertNull; \A makes next() return the whole stream.
	 */
	private static String read(String url) {
		InputStream in = FileServiceUtils.getInputStreamByUrl(url);
		if (in == null) {
			return null;
		}
		try (Scanner scanner = new Scanner(in, "UTF-8")) {
			return scanner.useDelimiter("\\A").next();
		}
	}

	@Test
	public void tempFileUrlReadsTheCache() {
		assertEquals("draft", read(TEMP_URL));
	}

	@Test
	public void pathParameterReadsAttachmentStorage() {
		assertEquals("policy", read("http://hr.test/attachment/download.do?path=/docs/policy.txt"));
		// A parameter after path must not become part of the file path.
		assertEquals("policy", read("http://hr.test/attachment/download.do?path=/docs/policy.txt&x=1"));
	}

	@Test
	public void imagesUrlReadsImageStorage() {
		assertEquals("logo", read("http://hr.test/images/logo.txt"));
	}

	@Test
	public void plainPathTriesAttachmentThenImageStorage() {
		assertEquals("attachment copy", read("/docs/both.txt"));
		assertEquals("banner", read("/docs/banner.txt"));
	}

	@Test
	public void encodedAttachmentUrlMissingFromStorageIsFetchedOverHttp() throws IOException {
		// handbook is in no storage folder, so it can only come from the server over HTTP.
		assertEquals("handbook",
				read(URLEncoder.encode("http://hr.test/attachment/download.do?path=/docs/handbook.txt", "UTF-8")));
		assertEquals("handbook", read("http://hr.test/attachment/download.do?path=/docs/handbook.txt&x=1"));
		assertEquals("plus", read("http://hr.test/attachment/download.do?path=/docs/a%2Bb.txt"));
	}

	@Test
	public void downloadUrlFetchedOverHttpKeepsItsQueryParameters() throws IOException {
		// Echoes the raw query string it receives, so the test sees whether the parameters
		// arrived; port 0 picks a free port.
		HttpServer echo = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		echo.createContext("/", exchange -> {
			byte[] query = exchange.getRequestURI().getRawQuery().getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, query.length);
			exchange.getResponseBody().write(query);
			exchange.close();
		});
		echo.start();
		System.setProperty("imageServer.url", "http://127.0.0.1:" + echo.getAddress().getPort());
		try {
			assertEquals("name=report.txt&lang=zh", read("/download.do?name=report.txt&lang=zh"));
		} finally {
			// Restored whatever the outcome, since later tests in the process read
			// imageServer.url.
			System.setProperty("imageServer.url", server.getUrl());
			echo.stop(0);
		}
	}

	@Test
	public void urlThatNothingServesGivesNull() {
		// This file is in no folder and the server answers 404, so the result is null.
		assertNull(read("/docs/missing.txt"));
	}
}
