/*
 * Robolectric tests of the document viewer against LocalApiServer, a local HTTP server started in
 * each test. A document is first uploaded with PUT, then the "/common/PdfActivity" route is
 * navigated with its address in intent_pdf_path. The intent that this starts is taken from the
 * application's shadow and used to build OpenFileActivity, and await polls until the download has
 * produced pdfFile. Each test first initialises the foundation, Argus and router jobs, in that
 * order, so that the route can be resolved.
 */
package com.wellaria.zenverex.common.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.wellaria.zenverex.eclient.main.job.startup.sync.ARouterJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ArgusJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.FoundationJob;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import localapi.LocalApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.toast.ToastUtils;

import router.RouteNavigator;

/** The document viewer, opened by its route with a document's address, fetches the document and names it. */
@RunWith(RobolectricTestRunner.class)
public class OpenFileActivityTest {

    /**
     * Polls up to 200 times with a 25 ms sleep, about 5 seconds in all, idling the main looper
     * each round so that results posted from the download are delivered. The final assertTrue
     * fails the test if the condition never held.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void fetchesARemoteDocument() throws Exception {
        LocalApiServer.start();
        Application app = RuntimeEnvironment.getApplication();
        new FoundationJob().init(app);
        new ArgusJob().init(app);
        new ARouterJob().init(app);
        byte[] document = "%PDF-1.4 receipt".getBytes(StandardCharsets.UTF_8);
        // Any trailing slash is stripped from the base address before UPLOADS and the file name
        // are appended.
        String url = System.getProperty(LocalApiServer.BASE_URL_PROPERTY).replaceAll("/$", "") + LocalApiServer.UPLOADS + "receipt.pdf";
        HttpURLConnection put = (HttpURLConnection) new URL(url).openConnection();
        put.setRequestMethod("PUT");
        put.setDoOutput(true);
        try (OutputStream out = put.getOutputStream()) {
            out.write(document);
        }
        // The upload has to succeed first, since the viewer is then pointed at this same address.
        assertEquals(200, put.getResponseCode());

        // Navigating from the application context only records the started intent; Robolectric
        // builds the activity from it below.
        RouteNavigator.getInstance().build("/common/PdfActivity").withString("intent_pdf_path", url).navigation(app);
        Intent opened = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(OpenFileActivity.class.getName(), opened.getComponent().getClassName());
        OpenFileActivity page = Robolectric.buildActivity(OpenFileActivity.class, opened).setup().get();
        // The title is compared to the downloaded file's name, so this waits for the screen's
        // update as well as for the file.
        await(() -> page.pdfFile != null && page.titleView.getText().toString().equals(page.pdfFile.getName()));
        assertTrue(page.pdfFile.getName().endsWith(".pdf"));
        assertArrayEquals(document, Files.readAllBytes(page.pdfFile.toPath()));
        // A single child in frameLayout is taken as the view that shows the document.
        assertEquals(1, page.frameLayout.getChildCount());
    }

    /** A document whose address carries a query after its name is read as its own type, and so is its copy. */
    @Test
    public void aDocumentAddressWithAQueryKeepsItsType() throws Exception {
        LocalApiServer.start();
        Application app = RuntimeEnvironment.getApplication();
        new FoundationJob().init(app);
        new ArgusJob().init(app);
        new ARouterJob().init(app);
        String file = System.getProperty(LocalApiServer.BASE_URL_PROPERTY).replaceAll("/$", "") + LocalApiServer.UPLOADS + "invoice.pdf";
        HttpURLConnection put = (HttpURLConnection) new URL(file).openConnection();
        put.setRequestMethod("PUT");
        put.setDoOutput(true);
        try (OutputStream out = put.getOutputStream()) {
            out.write("%PDF-1.4 invoice".getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, put.getResponseCode());
        // The query is added only to the address handed to the viewer; the upload went to the bare
        // path.
        String url = file + "?v=2";

        RouteNavigator.getInstance().build("/common/PdfActivity").withString("intent_pdf_path", url).navigation(app);
        OpenFileActivity page = Robolectric.buildActivity(OpenFileActivity.class, Shadows.shadowOf(app).getNextStartedActivity()).setup().get();
        await(() -> page.pdfFile != null);
        // The format has to ignore the query: taking everything after the last dot of
        // ".../invoice.pdf?v=2" would give "pdf?v=2", not "pdf".
        assertEquals("pdf", page.parseFormat(url));
        // The file name is passed as the failure message, so a failing run shows the name that the
        // copy got.
        assertTrue(page.pdfFile.getName(), page.pdfFile.getName().endsWith(".pdf"));
    }

    /** An address whose last dot is in a folder's name gives no file to fetch into: the wait ends and the user is told. */
    @Test
    public void anAddressWithoutAFileTypeEndsTheWaitWithAMessage() throws Exception {
        LocalApiServer.start();
        Application app = RuntimeEnvironment.getApplication();
        new FoundationJob().init(app);
        new ArgusJob().init(app);
        new ARouterJob().init(app);
        // lastToastTime is static and outlives a test; resetting it to 0 keeps a toast from an
        // earlier test from affecting whether this one is shown.
        ToastUtils.lastToastTime = 0;
        // Nothing is uploaded here. In ".../v1.2/receipt" the last dot belongs to the folder v1.2,
        // so the name itself has no type.
        String url = System.getProperty(LocalApiServer.BASE_URL_PROPERTY).replaceAll("/$", "") + LocalApiServer.UPLOADS + "v1.2/receipt";

        RouteNavigator.getInstance().build("/common/PdfActivity").withString("intent_pdf_path", url).navigation(app);
        OpenFileActivity page = Robolectric.buildActivity(OpenFileActivity.class, Shadows.shadowOf(app).getNextStartedActivity()).setup().get();
        // A single idle with no await is used, so the failure has to be reported by work already
        // posted to the main looper.
        ShadowLooper.idleMainLooper();
        assertFalse(page.progressDialog.isShowing());
        // The expected text is the app's Chinese message for a file that could not be opened.
        assertEquals("打开文件失败", ShadowToast.getTextOfLatestToast());
    }
}
