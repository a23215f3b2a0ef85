/*
 * Builds one window with a combo box, a button and a wrapping label, all stacked in a VBox. The
 * combo box and the button's handler share the same observable list, so each removal made by the
 * handler shows up in the combo box through the list's change notifications.
 */
import javafx.application.Application;
import javafx.collections.FXCollections;
import javafx.collections.ObservableList;
import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.scene.Scene;
import javafx.scene.control.Button;
import javafx.scene.control.ComboBox;
import javafx.scene.control.Label;
import javafx.scene.layout.VBox;
import javafx.stage.Stage;

public class ComboBoxQuirk extends Application
{

	/**
	 * Assigned in start before the button can fire, so the handler never sees null.
	 */
	ObservableList<String> demoList;

	public void start(Stage stage)
	{

		VBox box = new VBox();

		demoList = FXCollections.observableArrayList();
		demoList.add("Apple");
		demoList.add("Banana");
		demoList.add("Pineapple");
		demoList.add("Cucumber");
		demoList.add("Coconut");
		demoList.add("Pumpkin");
		demoList.add("Zucchini");

		// The list itself becomes the items, so the seven entries appear in insertion order.
		ComboBox comboBox = new ComboBox(demoList);
		// Binding the preferred width to the box and lifting the max width makes the control span
		// the full VBox width.
		comboBox.prefWidthProperty().bind(box.widthProperty());
		comboBox.setMaxWidth(Double.MAX_VALUE);

		Button button = new Button("Remove Item");
		button.prefWidthProperty().bind(box.widthProperty());
		button.setMaxWidth(Double.MAX_VALUE);
		button.setOnAction(new EventHandler<ActionEvent>() {
			@Override
			public void handle(ActionEvent event) {
				// Removes by position, so each press drops whatever item is fourth: Cucumber, then
				// Coconut, then Pumpkin, then Zucchini. Once only three items are left, a press
				// removes nothing.
				if (demoList.size() > 3)
					demoList.remove(3);
			}
		});

		Label label = new Label("Notice the content of the ComboBox. Pressing the Button will remove an Item. Now the ComboBox shows strange white blanks.\nWhen removing an item *before* looking at the ComboBox's content, everything's fine.");
		label.setWrapText(true);



		box.getChildren().addAll(comboBox,button, label);
		box.setSpacing(5);
		// Since the stage is not resizable, the label wraps within this 350 pixel width.
		Scene scene = new Scene(box, 350d, 150d);
		stage.setTitle("ComboBox Quirk");
		stage.setResizable(false);
		stage.setScene(scene);
		stage.show();

	}

	public static void main(String[] args)
	{
		// Creates the application instance and calls start on the JavaFX application thread.
		launch(args);
	}
}
