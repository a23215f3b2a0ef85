/*
 * Checks that starting ComboBoxQuirk shows a non-resizable window of seven fruits, a remove button
 * and a label, and that each press removes the fourth item until three remain. Each test builds
 * its window and runs its assertions on the FX thread, waiting for them.
 */
import static org.junit.Assert.*;

import java.util.List;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.function.BiConsumer;
import javafx.application.Platform;
import javafx.scene.Node;
import javafx.scene.control.*;
import javafx.scene.layout.VBox;
import javafx.stage.Stage;
import org.junit.BeforeClass;
import org.junit.Test;

public class ComboBoxQuirkTest
{

	@BeforeClass
	public static void startToolkit()
	{
		// Platform.startup may run only once per JVM, so it runs once for the whole class.
		Platform.startup(() -> {});
	}

	// Starts the program in a new window on the FX thread and runs the check there with the window's nodes.
	static void onStartedWindow(BiConsumer<Stage, List<Node>> check) throws Exception
	{
		FutureTask<Void> task = new FutureTask<>(() -> {
			Stage stage = new Stage();
			new ComboBoxQuirk().start(stage);
			check.accept(stage, ((VBox) stage.getScene().getRoot()).getChildren());
			return null;
		});
		Platform.runLater(task);
		// Failed assertions return wrapped in an ExecutionException, failing the test; a stalled
		// FX thread fails it after 30 seconds.
		task.get(30, TimeUnit.SECONDS);
	}

	@Test
	public void startShowsTheSevenFruitsButtonAndLabel() throws Exception
	{
		onStartedWindow((stage, nodes) -> {
			assertEquals("ComboBox Quirk", stage.getTitle());
			assertFalse(stage.isResizable());
			assertEquals(List.of("Apple", "Banana", "Pineapple", "Cucumber", "Coconut", "Pumpkin", "Zucchini"), ((ComboBox<?>) nodes.get(0)).getItems());
			assertEquals("Remove Item", ((Button) nodes.get(1)).getText());
			assertTrue(((Label) nodes.get(2)).getText().startsWith("Notice the content of the ComboBox."));
		});
	}

	@Test
	public void removeItemDropsTheFourthItemUntilThreeAreLeft() throws Exception
	{
		onStartedWindow((stage, nodes) -> {
			List<?> items = ((ComboBox<?>) nodes.get(0)).getItems();
			Button button = (Button) nodes.get(1);
			button.fire();
			// Index 3 holds Cucumber, so it goes first; three more presses remove Coconut, Pumpkin
			// and Zucchini.
			assertEquals(List.of("Apple", "Banana", "Pineapple", "Coconut", "Pumpkin", "Zucchini"), items);
			button.fire();
			button.fire();
			button.fire();
			assertEquals(List.of("Apple", "Banana", "Pineapple"), items);
			button.fire();
			assertEquals(List.of("Apple", "Banana", "Pineapple"), items);
		});
	}
}
