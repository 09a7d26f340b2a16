def app = new File(basedir, 'target/classes/app.properties').text
assert app.contains('greeting=from-live')
assert app.contains('db.url=jdbc:live')
def log = new File(basedir, 'build.log').text
assert log.contains("Environment selector 'missing' not definied.")
assert log.contains("Environment selector 'live' not definied.")
