package student.Ravanshenasi;

import static org.junit.Assert.*;

import org.junit.Test;

public class MainTest extends AppTest {
	@Test
	public void startShowsTitleAndCounts() throws Exception {
		setting("Remember", "True");
		main m = start(main.class);
		System.out.println(texts(m.layout));
		assertEquals("کتابچه روانشناسی", m._lbltitle.getText());
		assertEquals("3", m._lblcatalogcount.getText());
	}
}
